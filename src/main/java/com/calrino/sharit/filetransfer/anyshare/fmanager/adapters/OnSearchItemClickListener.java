/*
 * Receives a tap on a grouped search item, with its group, child and flat positions.
 */
package com.calrino.sharit.filetransfer.anyshare.fmanager.adapters;

import android.view.View;

public interface OnSearchItemClickListener {
    void onItemClick(View view, int groupPosition, int childPosition, int flatPosition, long id);
}
