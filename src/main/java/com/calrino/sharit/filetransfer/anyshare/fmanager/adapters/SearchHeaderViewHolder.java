/*
 * Holds a search group header's title TextView, found by id in the inflated header layout.
 * SearchGridAdapter writes the group title into it when binding.
 */
package com.calrino.sharit.filetransfer.anyshare.fmanager.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.calrino.sharit.filetransfer.anyshare.R;

public class SearchHeaderViewHolder extends RecyclerView.ViewHolder {
    TextView headerText;
    final SearchGridAdapter adapter;
    public SearchHeaderViewHolder(SearchGridAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        headerText = (TextView) itemView.findViewById(R.id.header);
    }

}
