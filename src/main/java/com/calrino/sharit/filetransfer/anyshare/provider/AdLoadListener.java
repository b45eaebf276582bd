/*
 * Callback run after a non-empty list of ad blocks has been turned into cards in the container.
 */
package com.calrino.sharit.filetransfer.anyshare.provider;

public interface AdLoadListener {
    void onAdsLoaded();
}
