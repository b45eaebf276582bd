/*
 * Shows titled groups of AppInfo rows in a RecyclerView. It reports group and child counts to its
 * ExpandableBaseAdapter base and binds header and row holders for the group and child positions
 * that the base supplies. onCreateViewHolder builds a header or row holder by view type, and the
 * bind methods fill the holders from groupTitles and childItems, two lists that share group
 * indexes. Row holders send taps back through notifyChildClick and notifyChildLongClick. Those
 * methods turn the holder's adapter position into group and child indexes for the registered
 * listeners. Each row asks the hosting Context, cast to SendActivity, whether its app is selected.
 */
package com.calrino.sharit.filetransfer.anyshare.fmanager.adapters;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.calrino.sharit.filetransfer.anyshare.R;
import com.calrino.sharit.filetransfer.anyshare.activity.SendActivity;
import com.calrino.sharit.filetransfer.anyshare.fmanager.appsbackup.AppInfo;
import com.calrino.sharit.filetransfer.anyshare.fmanager.appsbackup.FileSizeFormatter;
import com.calrino.sharit.filetransfer.anyshare.fmanager.utils.ExpandableBaseAdapter;

import java.io.File;
import java.util.List;

public class AppsGroupAdapter extends ExpandableBaseAdapter<RecyclerView.ViewHolder> {
    private OnAppItemClickListener clickListener;
    private OnAppItemLongClickListener longClickListener;
    private Context mContext;
    /**
     * groupTitles and childItems share group indexes, but the group count comes from childItems
     * only. Each group therefore needs a title at the same index, or onBindGroupViewHolder goes
     * out of bounds.
     */
    private List<String> groupTitles;
    private List<List<AppInfo>> childItems;
    /**
     * Highest flat position that has run the entry animation. It starts at -1 so that position 0
     * animates first.
     */
    private int lastAnimatedPosition = -1;

    /**
     * Both lists are kept by reference, not copied, so later edits to them show after a notify
     * call.
     */
    public AppsGroupAdapter(Context context, List<String> headers, List<List<AppInfo>> childItems) {
        this.groupTitles = headers;
        this.childItems = childItems;
        this.mContext = context;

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
        ((AppsHeaderViewHolder) holder).headerText.setText(groupTitles.get(groupPosition));
    }

    @Override
    public void onBindChildViewHolder(RecyclerView.ViewHolder holder, int groupPosition, int childPosition, int flatPosition) {
        AppsItemViewHolder appsItemViewHolder = (AppsItemViewHolder) holder;
        AppInfo app = childItems.get(groupPosition).get(childPosition);
        // A null entry skips all view updates, so a recycled row keeps its old contents, but it
        // still reaches the animation call below.
        if (app != null) {
            // Any failure while binding is printed and leaves the remaining views unchanged. This
            // includes a Context that is not a SendActivity.
            try {
                // File.length() returns 0 for a missing file, so an absent file shows as zero
                // size.
                appsItemViewHolder.sizeText.setText(FileSizeFormatter.format(new File(app.getPath()).length()));
                Bitmap iconFromApp = app.getIcon();

                if (iconFromApp != null) {
                    appsItemViewHolder.icon.setImageBitmap(iconFromApp);
                } else {
                    try {
                        // getPackageInfo throws when the package is not installed. On success, the
                        // source dirs are pointed at app.getPath() so that getApplicationIcon
                        // reads from that file. Any exception clears the icon, so a recycled row
                        // does not keep another app's image.
                        PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(
                                app.getPackageName(), PackageManager.GET_PERMISSIONS);
                        packageInfo.applicationInfo.sourceDir = app.getPath();
                        packageInfo.applicationInfo.publicSourceDir = app.getPath();
                        Drawable drawable = mContext.getPackageManager().getApplicationIcon(
                                packageInfo.applicationInfo);
                        appsItemViewHolder.icon.setImageDrawable(drawable);
                    } catch (Exception e) {
                        appsItemViewHolder.icon.setImageBitmap(null);
                    }

                }

                appsItemViewHolder.nameText.setText(app.getAppName());

                // The selection key is "app:" + name + ":" + path. For example, name Maps and path
                // /data/app/m.apk give app:Maps:/data/app/m.apk. This must match the key the
                // activity stores.
                if (((SendActivity) mContext).isSelected("app:" + app.getAppName() + ":" + app.getPath())) {
                    appsItemViewHolder.checkOverlay.setVisibility(View.VISIBLE);
                } else
                    appsItemViewHolder.checkOverlay.setVisibility(View.GONE);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // This call sits outside the try, so the row animates even when binding failed.
        animateItem(appsItemViewHolder.cardView, flatPosition);
    }

    @Override
    public int getChildItemViewType(int groupPosition, int childPosition, int flatPosition) {
        return super.getChildItemViewType(groupPosition, childPosition, flatPosition);
    }

    public void setOnChildClickListener(OnAppItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setOnChildLongClickListener(OnAppItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    /**
     * The base class maps the adapter position to an int pair: index 0 is the group and index 1 is
     * the child. The flat position and item id are passed on unchanged.
     */
    void notifyChildClick(AppsItemViewHolder holder) {
        if (clickListener != null) {
            int[] groupChild = getGroupChildPosition(holder.getAdapterPosition());
            clickListener.onItemClick(holder.itemView, groupChild[0], groupChild[1], holder.getAdapterPosition(), holder.getItemId());
        }
    }

    /**
     * True when a long-click listener took the long press.
     */
    final boolean notifyChildLongClick(AppsItemViewHolder holder) {
        if (longClickListener != null) {
            int[] groupChild = getGroupChildPosition(holder.getAdapterPosition());
            longClickListener.onItemLongClick(holder.itemView, groupChild[0], groupChild[1], holder.getAdapterPosition(), holder.getItemId());
            // onItemLongClick returns void, so any registered listener counts as consuming the
            // press and no click follows it.
            return true;
        }
        return false;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder;
        // Unknown view types fall back to a header holder, so a holder is always returned.
        switch (viewType) {
            case TYPE_GROUP:
                View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.apps_fragment_header, parent, false);
                holder = new AppsHeaderViewHolder(this, headerView);
                break;

            case TYPE_CHILD:
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fmanager_appsrow, parent, false);
                holder = new AppsItemViewHolder(this, itemView);
                break;

            default:
                View defaultView = LayoutInflater.from(parent.getContext()).inflate(R.layout.apps_fragment_header, parent, false);
                holder = new AppsHeaderViewHolder(this, defaultView);
        }
        return holder;
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Only row holders run a card animation, so header holders are skipped.
        if (holder instanceof AppsItemViewHolder)
            ((AppsItemViewHolder) holder).clearAnimation();
    }

    /**
     * Animates only positions above the highest one already animated. After rows 0 to 9 are bound,
     * rebinding row 5 while scrolling back does nothing, while row 10 animates and becomes the new
     * mark. Nothing in this class lowers the mark.
     */
    private void animateItem(View view, int position) {
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.bottom_to_top);
            view.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }


}
