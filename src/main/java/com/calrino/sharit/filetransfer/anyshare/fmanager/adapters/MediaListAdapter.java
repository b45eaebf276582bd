/*
 * Binds a flat list of MediaItem rows for a RecyclerView. Each row shows a selection mark from the
 * hosting SendActivity, an icon chosen by media type, the file name cut from the path, formatted
 * file info and size, and a one-time entry animation. Icons for types 3 and 2 are loaded on
 * TaskExecutor's pool by DefaultIconTask or FileThumbnailTask, so they arrive after the bind
 * returns. Taps and long presses come back from MediaItemViewHolder and go to AdapterView-style
 * listeners with a null parent.
 */
package com.calrino.sharit.filetransfer.anyshare.fmanager.adapters;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;

import com.calrino.sharit.filetransfer.anyshare.R;
import com.calrino.sharit.filetransfer.anyshare.activity.SendActivity;
import com.calrino.sharit.filetransfer.anyshare.fmanager.MediaItem;
import com.calrino.sharit.filetransfer.anyshare.fmanager.appsbackup.FileSizeFormatter;
import com.calrino.sharit.filetransfer.anyshare.fmanager.tasks.DefaultIconTask;
import com.calrino.sharit.filetransfer.anyshare.fmanager.tasks.FileThumbnailTask;
import com.calrino.sharit.filetransfer.anyshare.fmanager.tasks.TaskExecutor;
import com.calrino.sharit.filetransfer.anyshare.fmanager.utils.FileUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MediaListAdapter extends RecyclerView.Adapter<MediaItemViewHolder> {
    private AdapterView.OnItemClickListener itemClickListener;
    private AdapterView.OnItemLongClickListener itemLongClickListener;
    private List<MediaItem> items = new ArrayList<>();
    private int lastAnimatedPosition = -1;
    /**
     * Set from outside the class and passed to FileThumbnailTask for type 2 items. It stays null
     * until assigned.
     */
    public Fragment fragment;
    private Context mContext;
    private PackageManager packageManager;

    /**
     * With a null context nothing is stored: items stays an empty list, so getItemCount is 0, and
     * mContext and packageManager stay null.
     */
    public MediaListAdapter(Context context, List<MediaItem> mediaItems) {
        if (context != null) {
            items = mediaItems;
            this.mContext = context;
            this.packageManager = context.getPackageManager();
        }
    }

    /**
     * Replaces the list by reference and rebinds every row. lastAnimatedPosition is kept, so rows
     * at positions already passed do not animate again.
     */
    public void setItems(List<MediaItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public MediaItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createMediaViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(MediaItemViewHolder holder, int position) {
        bindMediaViewHolder(holder, position);

    }

    public MediaItemViewHolder createMediaViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fmanager_media_listrow, parent, false);
        return new MediaItemViewHolder(this, view);
    }

    public void bindMediaViewHolder(MediaItemViewHolder holder, int position) {


        // mContext must be a SendActivity. Unlike app rows, the selection key here is the bare
        // path.
        if (((SendActivity) mContext).isSelected(items.get(position).getPath())) {
            holder.checkOverlay
                    .setVisibility(View.VISIBLE);
        } else
            holder.checkOverlay.setVisibility(View.GONE);


        // Type 4 draws the icon at once from the item's ApplicationInfo. Types 3 and 2 start
        // background tasks on the shared pool, and every other type takes a fixed resource from
        // FileUtils.
        if (items.get(position).getMediaType() == 4) {
            holder.icon.setImageDrawable(packageManager.getApplicationIcon(items.get(position).getApplicationInfo()));
        } else if (items.get(position).getMediaType() == 3) {
            // The icon view is resized to the list image dimension before DefaultIconTask runs.
            // The task gets the thumbnail source and the type's icon from FileUtils.
            int iconSize = (int) mContext.getResources().getDimension(R.dimen.fm_list_img_height);
            holder.icon.getLayoutParams().height = iconSize;
            holder.icon.getLayoutParams().width = iconSize;
            new DefaultIconTask(mContext, holder.icon, iconSize, FileUtils.getMediaTypeIcon(items.get(position).getMediaType())).executeOnExecutor(
                    TaskExecutor.THREAD_POOL_EXECUTOR, items.get(position).getThumbnailSource());

        } else if (items.get(position).getMediaType() == 2) {
            int width = (int) mContext.getResources().getDimension(R.dimen.fm_list_img_height);
            // The path goes to FileThumbnailTask along with the row position, and the target width
            // is the same list image dimension.
            new FileThumbnailTask(fragment, holder.icon, false, width, position).executeOnExecutor(
                    TaskExecutor.THREAD_POOL_EXECUTOR, items.get(position).getPath());
        } else
            holder.icon.setImageResource(FileUtils.getMediaTypeIcon(items.get(position).getMediaType()));

        // The name is the text after the last slash: /sdcard/DCIM/a.jpg gives a.jpg. A path with
        // no slash gives -1 + 1 = 0, so the whole path is shown.
        holder.nameText.setText(items.get(position).getPath().substring(items.get(position).getPath().lastIndexOf("/") + 1));
        // The file info is upper-cased using the device's default locale.
        holder.pathText.setText(FileUtils.formatFileInfo(items.get(position).getFileInfo()).toUpperCase(Locale.getDefault()));
        holder.sizeText.setText(FileSizeFormatter.format(items.get(position).getSize()));

        animateItem(holder.cardView, position);
    }

    public MediaItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Only positions above lastAnimatedPosition animate, and each one that does raises the mark.
     */
    private void animateItem(View view, int position) {
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.bottom_to_top);
            view.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

    @Override
    public void onViewDetachedFromWindow(MediaItemViewHolder holder) {
        // Detach goes through clearItemAnimation, so both the base detach call and the animation
        // stop happen in one place.
        clearItemAnimation(holder);
    }

    public void clearItemAnimation(MediaItemViewHolder holder) {
        // The base detach runs first, then the card animation is cleared.
        super.onViewDetachedFromWindow(holder);
        holder.clearAnimation();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener onItemLongClickListener) {
        this.itemLongClickListener = onItemLongClickListener;
    }

    final void notifyItemClick(MediaItemViewHolder holder) {
        if (itemClickListener != null) {
            // The parent AdapterView argument is always null here, so listeners must not use it.
            itemClickListener.onItemClick(null, holder.itemView, holder.getAdapterPosition(), holder.getItemId());
        }
    }

    /**
     * True when the listener consumed the long press.
     */
    final boolean notifyItemLongClick(MediaItemViewHolder holder) {
        if (itemLongClickListener != null) {
            // Returns the listener's own result, unlike the grouped adapters, which report true
            // for any listener.
            return itemLongClickListener.onItemLongClick(null, holder.itemView, holder.getAdapterPosition(), holder.getItemId());
        }
        return false;
    }
}
