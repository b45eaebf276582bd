/*
 * Stand-in for the second ad network's banner and full-screen ad: no ad is fetched. getView gives a
 * placeholder naming the network and the id it was built with; show writes one AdLog line.
 */
package app.ads;

import android.app.Activity;
import android.graphics.Color;
import android.widget.LinearLayout;

public class BannerAd {

    private final String id;

    public BannerAd(Activity activity, String id) {
        this.id = id;
    }

    public LinearLayout getView(Activity activity) {
        return AdMobLoader.placeholder(activity, "Network banner", id, Color.rgb(0xE6, 0x51, 0x00));
    }

    public void show(Activity activity, String fullAdId) {
        AdLog.log("Network full screen ad " + fullAdId);
    }
}
