/*
 * Receives a long press on a grouped app item. The method returns nothing, so the press counts as
 * consumed.
 */
package com.calrino.sharit.filetransfer.anyshare.fmanager.adapters;

import android.view.View;

public interface OnAppItemLongClickListener {
    void onItemLongClick(View view, int groupPosition, int childPosition, int flatPosition, long id);
}
