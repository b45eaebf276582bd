/*
 * Binds grouped MediaItem search results into a grid: group headers come from groupTitles, and
 * child cells from childItems, bound by SearchGridViewHolder.bind. The constructor computes
 * itemSize once; each grid holder reads it when created, and reads the kept PackageManager for
 * icons. Taps and long presses come back from the holders and go to the search listeners as group
 * and child indexes from the base class. The Context is shared with the holders, which cast it to
 * Activity types to load thumbnails and check selection.
 */
package com.calrino.sharit.filetransfer.anyshare.fmanager.adapters;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.calrino.sharit.filetransfer.anyshare.R;
import com.calrino.sharit.filetransfer.anyshare.ShareNowApplication;
import com.calrino.sharit.filetransfer.anyshare.fmanager.MediaItem;
import com.calrino.sharit.filetransfer.anyshare.fmanager.utils.ExpandableBaseAdapter;

import java.util.List;

public class SearchGridAdapter extends ExpandableBaseAdapter<RecyclerView.ViewHolder> {
    private OnSearchItemClickListener clickListener;
    private OnSearchItemLongClickListener longClickListener;
    /**
     * Package-visible so SearchGridViewHolder can read mContext, packageManager and itemSize. The
     * holder also reassigns packageManager when it is null.
     */
    Context mContext;
    private List<String> groupTitles;
    private List<List<MediaItem>> childItems;
    private int lastAnimatedPosition = -1;
    PackageManager packageManager;
    int itemSize;

    /**
     * itemSize is read once from ShareNowApplication.width. With a width of 1080 px, spacing of 8
     * px and padding of 16 px, itemSize is (1080 - (16 + 32)) / 3 = 344 px. Integer division drops
     * any remainder, and later width changes are not reflected.
     */
    public SearchGridAdapter(Context context, List<String> headers, List<List<MediaItem>> childItems) {
        this.groupTitles = headers;
        this.childItems = childItems;
        mContext = context;

        // A null context throws here, because the constructor calls it directly.
        packageManager = mContext.getPackageManager();

        // three columns across the screen, minus spacing and padding
        itemSize = (ShareNowApplication.width - (mContext.getResources().getDimensionPixelSize(R.dimen.fm_grid_horizontalspace) * 2 + (mContext.getResources().getDimensionPixelSize(R.dimen.fm_grid_padding) * 2))) / 3;
    }

    /**
     * Only a removal at flat position itemAt is signalled. The new groups must therefore differ
     * from the old ones by exactly that one flat position, or RecyclerView's item bookkeeping no
     * longer matches the data.
     */
    public void updateGroups(List<List<MediaItem>> groups, int itemAt) {
        this.childItems = groups;
        notifyItemRemoved(itemAt);
    }


    @Override
    public int getGroupCount() {
        return childItems.size();
    }

    @Override
    public int getChildCount(int groupPosition) {
        return childItems.get(groupPosition).size();
    }

    @Override
    public void onBindGroupViewHolder(RecyclerView.ViewHolder holder, int groupPosition) {
        SearchHeaderViewHolder viewHolder = (SearchHeaderViewHolder) holder;
        // A group position equal to the title count is shown with the last title: with three
        // titles, position 3 becomes 2. Any other out-of-range position leaves the recycled header
        // text as it was.
        if(groupPosition==groupTitles.size())
            groupPosition--;
        if (groupPosition > -1 && groupTitles.size() > 0 && groupPosition < groupTitles.size())
            viewHolder.headerText.setText(groupTitles.get(groupPosition));
    }

    @Override
    public void onBindChildViewHolder(RecyclerView.ViewHolder holder, int groupPosition, int childPosition, int flatPosition) {
        final SearchGridViewHolder viewHolder = (SearchGridViewHolder) holder;
        MediaItem mediaItem = childItems.get(groupPosition).get(childPosition);
        // The holder handles icon loading and selection. The flat position is also passed so
        // thumbnail tasks and the animation use it.
        viewHolder.bind(mediaItem, childPosition, flatPosition);
        animateItem(viewHolder.cardView,flatPosition);
    }

    @Override
    public int getChildItemViewType(int groupPosition, int childPosition, int flatPosition) {
        return super.getChildItemViewType(groupPosition, childPosition, flatPosition);
    }

    public void setOnChildClickListener(OnSearchItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setOnChildLongClickListener(OnSearchItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    /**
     * As with the app adapter, index 0 of the pair is the group and index 1 is the child.
     */
    void notifyChildClick(SearchGridViewHolder holder) {
        if (clickListener != null) {
            int[] groupChild = getGroupChildPosition(holder.getAdapterPosition());
            clickListener.onItemClick(holder.itemView, groupChild[0], groupChild[1], holder.getAdapterPosition(), holder.getItemId());
        }
    }

    /**
     * True when a long-click listener took the long press.
     */
    final boolean notifyChildLongClick(SearchGridViewHolder holder) {
        if (longClickListener != null) {
            int[] groupChild = getGroupChildPosition(holder.getAdapterPosition());
            longClickListener.onItemLongClick(holder.itemView, groupChild[0], groupChild[1], holder.getAdapterPosition(), holder.getItemId());
            // onItemLongClick returns void, so any registered listener counts as consuming the
            // press.
            return true;
        }
        return false;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder;
        // Unknown view types get a header holder, so a holder is always returned.
        switch (viewType) {
            case TYPE_GROUP:
                View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_grid_header, parent, false);
                holder = new SearchHeaderViewHolder(this, headerView);
                break;

            case TYPE_CHILD:

                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_grid_item, parent, false);
                holder = new SearchGridViewHolder(this, itemView);
                break;

            default:
                View defaultView = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_grid_header, parent, false);
                holder = new SearchHeaderViewHolder(this, defaultView);
        }
        return holder;
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof SearchGridViewHolder)
            ((SearchGridViewHolder) holder).clearAnimation();
    }

    /**
     * Each flat position animates once, on the way down. Rebinding lower positions does nothing.
     */
    private void animateItem(View view, int position) {
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.bottom_to_top);
            view.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }


}
