/*
 * Runs the ad download on a background thread, then passes the downloaded text to the loader on
 * the main thread, where the ad cards are built.
 */
package com.calrino.sharit.filetransfer.anyshare.provider;

import android.os.AsyncTask;

class AdFetchTask extends AsyncTask<Void, Void, String> {
    final AdLoader adLoader;

    AdFetchTask(AdLoader loader) {
        this.adLoader = loader;
    }

    @Override
    protected String doInBackground(Void... voids) {
        return adLoader.downloadAdsJson();
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        adLoader.load(result);
    }
}
