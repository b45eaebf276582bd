/*
 * Holds the views of one media list row, found by id in the list row layout, and handles the row's
 * clicks and long clicks itself. Both events go to the owning MediaListAdapter, which forwards
 * them to AdapterView-style listeners with the holder's adapter position. clearAnimation is called
 * on detach to stop the card's entry animation.
 */
package com.calrino.sharit.filetransfer.anyshare.fmanager.adapters;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.calrino.sharit.filetransfer.anyshare.R;

public class MediaItemViewHolder extends RecyclerView.ViewHolder implements  View.OnClickListener, View.OnLongClickListener {
    CardView cardView;
    ImageView icon;
    TextView nameText;
    TextView pathText;
    TextView sizeText;
    FrameLayout checkOverlay;
    final MediaListAdapter adapter;
    public MediaItemViewHolder(MediaListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        cardView = (CardView) itemView.findViewById(R.id.container);
        icon = (ImageView) itemView.findViewById(R.id.img_category);
        nameText = (TextView) itemView.findViewById(R.id.txt_medianame);
        pathText = (TextView) itemView.findViewById(R.id.txt_mediapath);
        sizeText = (TextView) itemView.findViewById(R.id.txt_mediasize);
        checkOverlay = (FrameLayout) itemView.findViewById(R.id.checkTextViewFromMediaChooserGridItemRowView);
        itemView.setOnClickListener(this);
        // Both handlers are set on the whole row view, not on single child views, so a press
        // anywhere in the row counts.
        itemView.setOnLongClickListener(this);

    }
    @Override
    public void onClick(View v) {

        adapter.notifyItemClick(this);

    }

    @Override
    public boolean onLongClick(View v) {

        boolean consumed = adapter.notifyItemLongClick(this);

        // A long press that the listener did not consume is followed by a normal click when the
        // finger lifts.
        return consumed;
    }

    public void clearAnimation() {
        cardView.clearAnimation();

    }

}
