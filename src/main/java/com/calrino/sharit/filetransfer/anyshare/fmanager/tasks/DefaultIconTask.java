/*
 * Decodes an image file off the main thread at a reduced size and puts it into the given
 * ImageView, or puts in the defaultIcon drawable when the path is null or no image bounds can be
 * read. doInBackground decodes twice, first for bounds only and then for pixels with a
 * power-of-two sample size. onPostExecute then sets the result on the main thread.
 */
package com.calrino.sharit.filetransfer.anyshare.fmanager.tasks;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

/**
 * Shows the picture in the source file, decoded down to about size pixels, or the default icon
 * when the file holds no picture.
 */
public class DefaultIconTask extends AsyncTask<String, Void, Bitmap> {
    private final Context context;
    private final ImageView imageView;
    private final int size;
    private final int defaultIcon;

    public DefaultIconTask(Context context, ImageView imageView, int size, int defaultIcon) {
        this.context = context;
        this.imageView = imageView;
        this.size = size;
        this.defaultIcon = defaultIcon;
    }

    @Override
    protected Bitmap doInBackground(String... paths) {
        if (paths[0] == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This pass fills only outWidth and outHeight and allocates no pixels; a file that cannot
        // be decoded leaves them non-positive, which the next check turns into the default icon.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(paths[0], options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        options.inSampleSize = 1;
        // Only the width is compared. For example, with outWidth 1000 and size 200, 500 and 250
        // pass (sample 4) and 125 fails, so the image decodes about 250 wide. A size of zero or
        // less keeps sample 1, which is full size.
        while (size > 0 && options.outWidth / (options.inSampleSize * 2) >= size) {
            options.inSampleSize *= 2;
        }
        // Without this reset the second decode would again return bounds only and no bitmap.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(paths[0], options);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            imageView.setImageDrawable(context.getResources().getDrawable(defaultIcon));
        }
    }
}
