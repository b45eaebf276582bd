/*
 * Fills one search grid cell from a MediaItem: an icon chosen by media type, a name for some
 * types, and a check overlay when the hosting activity reports the path as selected. It reads the
 * cell size, Context and PackageManager from its SearchGridAdapter and sends taps and long presses
 * back to that adapter. For every type except 4, the icon comes from a background task on
 * TaskExecutor's pool, so it appears after bind returns.
 */
package com.calrino.sharit.filetransfer.anyshare.fmanager.adapters;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.calrino.sharit.filetransfer.anyshare.R;
import com.calrino.sharit.filetransfer.anyshare.ShareNowApplication;
import com.calrino.sharit.filetransfer.anyshare.activity.ReceivedFilesActivityNew;
import com.calrino.sharit.filetransfer.anyshare.activity.SearchActivityNew;
import com.calrino.sharit.filetransfer.anyshare.fmanager.MediaItem;
import com.calrino.sharit.filetransfer.anyshare.fmanager.tasks.DefaultIconTask;
import com.calrino.sharit.filetransfer.anyshare.fmanager.tasks.FileThumbnailTask;
import com.calrino.sharit.filetransfer.anyshare.fmanager.tasks.TaskExecutor;
import com.calrino.sharit.filetransfer.anyshare.fmanager.utils.FileUtils;

public class SearchGridViewHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener, View.OnLongClickListener {
    private ImageView icon;
    private TextView nameText;
    CardView cardView;
    final SearchGridAdapter adapter;
    protected FrameLayout checkOverlay;

    public SearchGridViewHolder(SearchGridAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        cardView = (CardView) itemView.findViewById(R.id.container);

        icon = (ImageView)itemView.findViewById(R.id.img_category);
        nameText = (TextView)view.findViewById(R.id.txt_medianame);
        checkOverlay = (FrameLayout) itemView.findViewById(R.id.checkTextViewFromMediaChooserGridItemRowView);
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);

        // Icon and overlay heights follow the adapter's itemSize, so every cell has the same
        // height and the overlay matches the icon's height.
        icon.getLayoutParams().height= adapter.itemSize;
        checkOverlay.getLayoutParams().height=adapter.itemSize;
    }

    @Override
    public void onClick(View v) {
        adapter.notifyChildClick(this);
    }

    @Override
    public boolean onLongClick(View v) {

        boolean consumed = adapter.notifyChildLongClick(this);

        return consumed;
    }

    public void clearAnimation() {
        cardView.clearAnimation();
    }

    public void bind(MediaItem mediaItem, int childPosition, int flatPosition) {

        // Type 4 pads the icon by 40 px and loads it at once. It uses the item's ApplicationInfo
        // when present; otherwise it uses the installed package with its source dirs pointed at
        // the item path. A failed lookup clears the icon.
        if (mediaItem.getMediaType() == 4) {
            icon.setPadding(40,40,40,40);
            if(mediaItem.getApplicationInfo()!=null) {
                // The field is re-fetched when null, because it is package-visible and shared with
                // the adapter.
                if (adapter.packageManager == null)
                    adapter.packageManager = adapter.mContext.getPackageManager();

                icon.setImageDrawable(adapter.packageManager.getApplicationIcon(mediaItem.getApplicationInfo()));

            }else {
                try {
                    PackageInfo packageInfo = adapter.mContext.getPackageManager().getPackageInfo(
                            mediaItem.getPackageName(), PackageManager.GET_PERMISSIONS);

                    packageInfo.applicationInfo.sourceDir = mediaItem.getPath();
                    packageInfo.applicationInfo.publicSourceDir = mediaItem.getPath();
                    Drawable drawable = adapter.mContext.getPackageManager().getApplicationIcon(
                            packageInfo.applicationInfo);
                    icon.setImageDrawable(drawable);
                } catch (Exception e) {
                    icon.setImageBitmap(null);
                }
            }
        } else if (mediaItem.getMediaType() == 2) {
            // The padding is reset because holders are reused, and a cell last bound to type 4
            // would keep its 40 px padding.
            icon.setPadding(0,0,0,0);
            // mContext must be an Activity, or the cast throws. The thumbnail target is one third
            // of the screen width, for example 360 px when the width is 1080.
            new FileThumbnailTask((Activity) adapter.mContext, icon, false, (ShareNowApplication.width / 3), flatPosition).executeOnExecutor(TaskExecutor.THREAD_POOL_EXECUTOR,
                    mediaItem.getPath());
        } else {
            // The padding is reset for the same reuse reason as the type 2 branch.
            icon.setPadding(0,0,0,0);
            // The item path goes to DefaultIconTask with the type's icon from FileUtils, at one
            // third of the screen width.
            new DefaultIconTask(adapter.mContext, icon, (ShareNowApplication.width / 3), FileUtils.getMediaTypeIcon(mediaItem.getMediaType())).executeOnExecutor(
                    TaskExecutor.THREAD_POOL_EXECUTOR, mediaItem.getPath());

        }

        // Types 1 and 2 show no name. The text is also cleared, so a recycled cell carries no old
        // label.
        if (mediaItem.getMediaType() != 2 && mediaItem.getMediaType() != 1) {
            nameText.setVisibility(View.VISIBLE);
            nameText.setText(mediaItem.getDisplayName());
        } else {
            nameText.setVisibility(View.GONE);
            nameText.setText("");
        }




        // Selection is asked of the hosting activity by path. A Context of any other type always
        // hides the check.
        if (adapter.mContext instanceof ReceivedFilesActivityNew && ((ReceivedFilesActivityNew) adapter.mContext).isSelected(mediaItem.getPath())) {
            checkOverlay.setVisibility(View.VISIBLE);
        } else if (adapter.mContext instanceof SearchActivityNew && ((SearchActivityNew) adapter.mContext).isSelected(mediaItem.getPath())) {
            checkOverlay.setVisibility(View.VISIBLE);
        } else {
            checkOverlay.setVisibility(View.GONE);
        }

    }
}
