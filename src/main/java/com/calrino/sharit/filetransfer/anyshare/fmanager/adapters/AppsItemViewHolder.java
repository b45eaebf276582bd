/*
 * Holds the views of one app row, found by id in the row layout, and registers itself as the row's
 * click and long-click handler. Taps and long presses go straight to the owning AppsGroupAdapter.
 * The adapter maps this holder's position to group and child and calls its listeners.
 * clearAnimation stops the card animation when the adapter detaches the row.
 */
package com.calrino.sharit.filetransfer.anyshare.fmanager.adapters;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.calrino.sharit.filetransfer.anyshare.R;

public class AppsItemViewHolder extends RecyclerView.ViewHolder implements  View.OnClickListener, View.OnLongClickListener {

    CardView cardView;
    final AppsGroupAdapter adapter;
    ImageView icon;
    TextView nameText;
    TextView sizeText;
    protected FrameLayout checkOverlay;
    public AppsItemViewHolder(AppsGroupAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        cardView = (CardView) itemView.findViewById(R.id.container);
        icon = (ImageView) itemView.findViewById(R.id.img_category);
        nameText = (TextView) itemView.findViewById(R.id.txt_medianame);
        sizeText = (TextView) itemView.findViewById(R.id.txt_mediasize);
        checkOverlay = (FrameLayout) itemView.findViewById(R.id.checkTextViewFromMediaChooserGridItemRowView);
        // Both handlers are set on the whole row view, so a press anywhere in the row counts.
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }
    @Override
    public void onClick(View v) {

        adapter.notifyChildClick(this);

    }

    @Override
    public boolean onLongClick(View v) {

        // This is true whenever the adapter has a long-click listener, because that listener
        // cannot report a refusal.
        boolean consumed = adapter.notifyChildLongClick(this);

        // A long press that no listener took is followed by a normal click when the finger lifts.
        return consumed;
    }

    public void clearAnimation() {
        cardView.clearAnimation();

    }

}
