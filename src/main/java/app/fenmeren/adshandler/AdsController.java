package app.fenmeren.adshandler;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import java.net.HttpURLConnection;
import java.net.URL;

import app.utils.AdCounter;

/**
 * Runs the promo of one screen: start() fetches the promo (PromptLoadTask) and fills the prompt
 * and banner containers; showExitPromo() is for leaving the screen.
 */
public class AdsController {
    /** The promo image that the exit promo shows. */
    public static Bitmap imageBitmap;

    final Activity activity;
    final String serverBase;
    final boolean fetchFromServer;
    final ViewGroup promptContainer;
    final ViewGroup bannerContainer;
    final String pidParam;
    final String imageParam;
    final UpdatePrompt updatePrompt = new UpdatePrompt();
    final PromptViews layoutChooser = new PromptViews();
    final PromptViews viewFactory = layoutChooser;
    String promoInfo;
    boolean imageAdsEnabled;

    public AdsController(Activity activity, String serverBase, boolean fetchFromServer, ViewGroup promptContainer, ViewGroup bannerContainer) {
        this.activity = activity;
        this.serverBase = serverBase;
        this.fetchFromServer = fetchFromServer;
        this.promptContainer = promptContainer;
        this.bannerContainer = bannerContainer;
        pidParam = "promo/" + activity.getPackageName();
        imageParam = "image/" + activity.getPackageName();
    }

    public void start() {
        new PromptLoadTask(this).execute(new String[0]);
    }

    /**
     * The rate dialog while the user has not rated and the promo asks for it, else the full-page
     * promo.
     */
    public void showExitPromo() {
        if (new AdCounter().getRating(activity) == null && PromoSettings.rateText != null && PromoSettings.rateText.length() > 0) {
            updatePrompt.showRateDialog(activity, activity.getApplicationInfo().loadIcon(activity.getPackageManager()));
        } else {
            new FullPagePromoTask(this).execute(new String[0]);
        }
    }

    /**
     * A plain HTTP GET: the body, or null on any failure.
     */
    String fetchData(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try {
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return null;
                }
                return AdConfig.readText(connection.getInputStream()).trim();
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            System.out.println("fetchData " + url + " " + e);
            return null;
        }
    }

    /**
     * Opens the image promo screen on the promo image; with no image there is nothing to show.
     */
    void showImage(String url, Activity activity) {
        imageAdsEnabled = url != null && url.length() > 0;
        if (imageAdsEnabled) {
            activity.startActivity(new Intent(activity, PromotionActivity.class).putExtra(PromotionActivity.EXTRA_URL, url));
        }
    }

    void showFallback() {
        new AdManager().showFullAds(activity, false);
    }
}
