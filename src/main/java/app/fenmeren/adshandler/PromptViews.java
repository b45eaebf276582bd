package app.fenmeren.adshandler;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import app.ads.AdCounter;

/**
 * Builds the promo prompt: the promo image when the promo has one, else its text; a tap opens the
 * promo link. The banner below is the first-run banner until that has shown, then the footer.
 */
class PromptViews {

    boolean useImageLayout(Activity activity) {
        return PromoSettings.imageUrl != null && PromoSettings.imageUrl.length() > 0;
    }

    View createImageView(Activity activity) {
        ImageView image = new ImageView(activity);
        image.setAdjustViewBounds(true);
        Picasso.with(activity).load(PromoSettings.imageUrl).into(image);
        openLinkOnTap(activity, image);
        return image;
    }

    View createTextView(Activity activity) {
        TextView text = new TextView(activity);
        text.setText(PromoSettings.promoText);
        text.setPadding(16, 16, 16, 16);
        openLinkOnTap(activity, text);
        return text;
    }

    View createBanner(Activity activity) {
        AdManager adManager = new AdManager();
        return new AdCounter().getFirstAdFlag(activity) ? adManager.bannerFirstAds(activity) : adManager.bannerFooter(activity);
    }

    private void openLinkOnTap(final Activity activity, View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PromoSettings.promoLink != null && PromoSettings.promoLink.length() > 0) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PromoSettings.promoLink)));
                }
            }
        });
    }
}
