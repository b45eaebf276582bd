/*
 * Prepares and opens the full-page promo screen for an AdsController. In the background, when
 * image ads are enabled, it loads the cached bitmap into the shared static
 * AdsController.imageBitmap. It calls showFallback when image ads are disabled or nothing is
 * cached. Afterwards, on the main thread, it starts FullPagePromo.
 */
package app.fenmeren.adshandler;

import android.content.Intent;
import android.os.AsyncTask;

class FullPagePromoTask extends AsyncTask {
    final AdsController owner;

    FullPagePromoTask(AdsController controller) {
        owner = controller;
    }

    protected Object doInBackground(Object[] params) {
        return loadAdImage((String[])params);
    }

    protected void onPostExecute(Object result) {
        launchPromo((Integer)result);
    }

    protected Integer loadAdImage(String... params) {
        if (owner.imageAdsEnabled) {
            AdsController.imageBitmap = app.utils.ImageCache.loadCachedBitmap();
            System.out.println("Imageads cp_ImageadsBitMap " + AdsController.imageBitmap);
            if (AdsController.imageBitmap == null) {
                owner.showFallback();
            }
        } else {
            owner.showFallback();
        }
        // No result is produced, and launchPromo starts the activity in every case, including
        // after showFallback ran.
        return null;
    }

    protected void launchPromo(Integer result) {
        Intent intent = new Intent(owner.activity, FullPagePromo.class);
        owner.activity.startActivity(intent);
        super.onPostExecute(result);
    }

    protected void onPreExecute() {
        super.onPreExecute();
    }
}
