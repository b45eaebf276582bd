/*
 * Receives a tap on a grouped app item, with its group, child and flat positions.
 */
package com.calrino.sharit.filetransfer.anyshare.fmanager.adapters;

import android.view.View;

public interface OnAppItemClickListener {
    void onItemClick(View view, int groupPosition, int childPosition, int flatPosition, long id);
}
