/*
 * Downloads an image for a PromotionActivity off the main thread and shows it there.
 * doInBackground takes the URL from the first execute argument, then decodes and caches the
 * bitmap, and onPostExecute puts the result into the activity's imageView.
 */
package app.fenmeren.adshandler;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

class BitmapLoadTask extends AsyncTask {
    final PromotionActivity activity;

    BitmapLoadTask(PromotionActivity promotionActivity) {
        activity = promotionActivity;
    }

    protected Object doInBackground(Object[] params) {
        return downloadBitmap((String[])params);
    }

    protected void onPostExecute(Object result) {
        showBitmap((Bitmap)result);
    }

    protected void onPreExecute() {
        super.onPreExecute();
    }

    protected Bitmap downloadBitmap(String... params) {
        String url = params[0];
        Bitmap bitmap = null;
        try (InputStream in = new URL(url).openStream()) {
            bitmap = BitmapFactory.decodeStream(in);
            app.utils.ImageCache.cacheBitmap(bitmap);
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        // The bitmap stays null when the stream cannot be opened or read, and the exception is
        // only printed, so showBitmap then sets null on the view.
        return bitmap;
    }

    protected void showBitmap(Bitmap result) {
        activity.imageView.setImageBitmap(result);
    }
}
