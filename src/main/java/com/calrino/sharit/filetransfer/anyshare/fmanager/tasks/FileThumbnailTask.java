/*
 * Makes a video thumbnail in the background, optionally scales it to a given width, and shows it
 * in an ImageView on the main thread. The constructor stamps the view's tag with the list
 * position, and onPostExecute checks that tag again. A view that was recycled for another row, and
 * so got a new task and tag, ignores the stale result. The host fragment or activity is checked as
 * well, so nothing is drawn after it is detached or finishing.
 */
package com.calrino.sharit.filetransfer.anyshare.fmanager.tasks;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.calrino.sharit.filetransfer.anyshare.fmanager.utils.FileUtils;

/**
 * Shows a video's thumbnail, width pixels wide (square when asked), or the video icon when none
 * can be made. The result is dropped when the host is gone or the view was rebound to another
 * position meanwhile.
 */
public class FileThumbnailTask extends AsyncTask<String, Void, Bitmap> {
    private final Fragment fragment;
    private final Activity activity;
    private final ImageView imageView;
    private final boolean square;
    private final int width;
    private final int position;

    public FileThumbnailTask(Fragment fragment, ImageView imageView, boolean square, int width, int position) {
        this(fragment, null, imageView, square, width, position);
    }

    public FileThumbnailTask(Activity activity, ImageView imageView, boolean square, int width, int position) {
        this(null, activity, imageView, square, width, position);
    }

    private FileThumbnailTask(Fragment fragment, Activity activity, ImageView imageView, boolean square, int width, int position) {
        this.fragment = fragment;
        this.activity = activity;
        this.imageView = imageView;
        this.square = square;
        this.width = width;
        this.position = position;
        // The tag is set when the task is built, before it runs, so a newer task for the same view
        // overwrites it and wins.
        imageView.setTag(position);
    }

    @Override
    protected Bitmap doInBackground(String... paths) {
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(paths[0], MediaStore.Images.Thumbnails.MINI_KIND);
        // A null thumbnail is passed on and leads to the video icon; a width of zero or less
        // returns the mini thumbnail unscaled.
        if (bitmap == null || width <= 0) {
            return bitmap;
        }
        // Keeps the aspect ratio in integer math: a 512x384 frame at width 200 gives 384*200/512 =
        // 150. Math.max keeps very wide frames at least 1 pixel high.
        int height = square ? width : Math.max(1, bitmap.getHeight() * width / bitmap.getWidth());
        // extractThumbnail scales and centre-crops to exactly width by height, which is what makes
        // the square case square.
        return ThumbnailUtils.extractThumbnail(bitmap, width, height);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        // The position is boxed before equals because the tag is an Object; a cleared or foreign
        // tag never matches, so the result is dropped.
        if ((fragment != null && !fragment.isAdded()) || (activity != null && activity.isFinishing())
                || !Integer.valueOf(position).equals(imageView.getTag())) {
            return;
        }
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            // Type 2 is the video code in getMediaTypeIcon.
            imageView.setImageResource(FileUtils.getMediaTypeIcon(2));
        }
    }
}
