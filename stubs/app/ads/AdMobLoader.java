/*
 * Stand-in for an ad network's SDK (AdMob): no ad is fetched. A banner is a placeholder view that
 * names its kind and ad unit id, and a full-screen ad is one AdLog line.
 */
package app.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AdMobLoader {

    public AdMobLoader(Context context) {
    }

    public LinearLayout banner(Context context, String id) {
        return placeholder(context, "AdMob banner", id, Color.rgb(0x1E, 0x5A, 0x9C));
    }

    public LinearLayout smallBanner(Context context, String id) {
        return placeholder(context, "AdMob small banner", id, Color.rgb(0x2E, 0x7D, 0x32));
    }

    public LinearLayout mediumBanner(Context context, String id) {
        return placeholder(context, "AdMob medium banner", id, Color.rgb(0x6A, 0x1B, 0x9A));
    }

    public LinearLayout largeBanner(Context context, String id) {
        return placeholder(context, "AdMob large banner", id, Color.rgb(0xAD, 0x14, 0x57));
    }

    public void showFullScreen(Context context, String id) {
        AdLog.log("AdMob full screen ad " + id);
    }

    /**
     * A layout holding one line of white text on the kind's colour, e.g. "AdMob banner: id".
     */
    static LinearLayout placeholder(Context context, String kind, String id, int color) {
        LinearLayout layout = new LinearLayout(context);
        TextView text = new TextView(context);
        text.setText(kind + ": " + id);
        text.setTextColor(Color.WHITE);
        text.setBackgroundColor(color);
        text.setGravity(Gravity.CENTER);
        text.setPadding(16, 16, 16, 16);
        layout.addView(text, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return layout;
    }
}
