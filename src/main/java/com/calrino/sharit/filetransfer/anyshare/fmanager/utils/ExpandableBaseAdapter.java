package com.calrino.sharit.filetransfer.anyshare.fmanager.utils;

import android.support.v7.widget.RecyclerView;

/**
 * A RecyclerView adapter over groups: each group is one header row (view type -2) followed by its
 * child rows (view type -1 unless a subclass says otherwise). Flat positions count every row.
 */
public abstract class ExpandableBaseAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public static final int TYPE_GROUP = -2;
    public static final int TYPE_CHILD = -1;

    public abstract int getGroupCount();

    public abstract int getChildCount(int groupPosition);

    public abstract void onBindGroupViewHolder(VH holder, int groupPosition);

    public abstract void onBindChildViewHolder(VH holder, int groupPosition, int childPosition, int flatPosition);

    public int getChildItemViewType(int groupPosition, int childPosition, int flatPosition) {
        return TYPE_CHILD;
    }

    /**
     * Maps a flat position to {group, child}; child is -1 on a group's header row and both are -1
     * past the last row.
     */
    public int[] getGroupChildPosition(int flatPosition) {
        int start = 0;
        for (int group = 0; group < getGroupCount(); group++) {
            int rows = 1 + getChildCount(group);
            if (flatPosition >= start && flatPosition < start + rows) {
                return new int[]{group, flatPosition - start - 1};
            }
            start += rows;
        }
        return new int[]{-1, -1};
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int group = 0; group < getGroupCount(); group++) {
            count += 1 + getChildCount(group);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int[] at = getGroupChildPosition(position);
        return at[1] < 0 ? TYPE_GROUP : getChildItemViewType(at[0], at[1], position);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        int[] at = getGroupChildPosition(position);
        if (at[1] < 0) {
            onBindGroupViewHolder(holder, at[0]);
        } else {
            onBindChildViewHolder(holder, at[0], at[1], position);
        }
    }
}
