/*
 * Checks the ad area of the received-files screen. It expects a medium banner from the stub ad SDK
 * first, when AdConfig asks for one and a network is active, followed by cards built from the
 * bundled ad blocks in block order. It also checks how AdLoader.load renders a block with fewer
 * apps than slots, how app slots react to clicks depending on whether the package has a launcher
 * activity, and the results without bundled ads or without a network. Each test builds the
 * activity and drains the main looper before reading the container.
 */
package com.calrino.sharit.filetransfer.anyshare.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.calrino.sharit.filetransfer.anyshare.R;
import com.calrino.sharit.filetransfer.anyshare.activity.ReceivedFilesActivityNew;

import app.fenmeren.adshandler.AdConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class AdLoaderTest {

    /**
     * With AsyncTasks inline and these AdConfig values, the screen shows a medium banner for ad
     * unit "mid", which the first test reads back as "AdMob medium banner: mid".
     */
    @Before
    public void setUp() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        AdConfig.mediumMode = 1;
        AdConfig.mediumDays = 0;
        AdConfig.mediumAdId = "mid";
    }

    @After
    public void tearDown() {
        ShadowPausedAsyncTask.overrideExecutor(null);
    }

    /**
     * The extra idle runs callbacks that loading posted to the main thread, so the ad container is
     * filled when the activity is returned.
     */
    private ReceivedFilesActivityNew start() {
        ReceivedFilesActivityNew activity = Robolectric.buildActivity(ReceivedFilesActivityNew.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Reads the solid colour of a button's GradientDrawable background.
     */
    private static int buttonColor(View parent, int id) {
        return ((GradientDrawable) parent.findViewById(id).getBackground()).getColor().getDefaultColor();
    }

    private static int cardColor(View card) {
        return ((CardView) card).getCardBackgroundColor().getDefaultColor();
    }

    /**
     * Expects four children: the banner placeholder, then three cards. The first is white with its
     * bottom bar shown, the second has three app slots, and the third hides its bottom bar.
     */
    @Test
    public void receivedFilesShowTheBannerThenTheBundledCardsInBlockOrder() {
        LinearLayout ads = start().findViewById(R.id.ads_container);
        assertEquals(View.VISIBLE, ads.getVisibility());
        assertEquals(4, ads.getChildCount());
        assertEquals("AdMob medium banner: mid", ((TextView) ((LinearLayout) ads.getChildAt(0)).getChildAt(0)).getText().toString());

        View one = ads.getChildAt(1);
        assertEquals(Color.WHITE, cardColor(one));
        assertEquals(View.VISIBLE, one.findViewById(R.id.bottom).getVisibility());
        assertEquals("Video Downloader", text(one, R.id.title));
        assertEquals("Save videos to watch offline", text(one, R.id.summary));
        assertEquals("Install", text(one, R.id.button));
        assertEquals(Color.parseColor("#00897B"), buttonColor(one, R.id.button));

        View two = ads.getChildAt(2);
        assertEquals(Color.parseColor("#263238"), cardColor(two));
        assertEquals("Apps you may like", text(two, R.id.title));
        assertEquals("Photo Editor", text(two, R.id.title_one));
        RatingBar rating = two.findViewById(R.id.ratingBar_one);
        assertEquals(4.5f, rating.getRating(), 0f);
        // The rating bar must be laid out with a nonzero height and be at least four times as wide
        // as it is tall.
        assertTrue(rating.getHeight() > 0 && rating.getWidth() >= 4 * rating.getHeight());
        // The second app slot keeps its space but hides its rating bar.
        assertEquals(View.INVISIBLE, two.findViewById(R.id.ratingBar_two).getVisibility());
        assertEquals("Get", text(two, R.id.button_second));
        assertEquals(Color.parseColor("#1565C0"), buttonColor(two, R.id.button_one));
        assertEquals(Color.parseColor("#C62828"), buttonColor(two, R.id.button_second));
        assertEquals(Color.parseColor("#6A1B9A"), buttonColor(two, R.id.button_three));
        assertEquals("File Manager", text(two, R.id.title_three));

        View three = ads.getChildAt(3);
        assertEquals(Color.parseColor("#FFF3E0"), cardColor(three));
        assertEquals(View.GONE, three.findViewById(R.id.bottom).getVisibility());
    }

    @Test
    public void typeTwoBlockWithFewerAppsLeavesTheOtherSlotsUnfilled() {
        // The child at index 2 of a first fetch is kept so its button colour can be checked after
        // load runs.
        ReceivedFilesActivityNew activity = start();
        LinearLayout container = new LinearLayout(activity);
        AdLoader loader = new AdLoader(activity);
        final boolean[] loaded = {false};
        loader.fetchAds(container, () -> loaded[0] = true);
        shadowOf(Looper.getMainLooper()).idle();
        View bundled = container.getChildAt(2);
        container.removeAllViews();

        // The block's single app uses an asset icon URL, so no network is needed.
        loader.load("{\"ads\":{\"blocks\":[{\"order\":1,\"type\":2,\"title\":\"Only one\",\"titleColor\":\"#000000\","
                + "\"backgroundColor\":\"#FFFFFF\",\"apps\":[{\"packageName\":\"com.example.a\",\"link\":\"https://example.com/a\","
                + "\"iconUrl\":\"file:///android_asset/ads/icon_one.png\",\"summary\":\"A\",\"summaryColor\":\"#000000\","
                + "\"rating\":\"2\",\"buttonText\":\"Get\",\"buttonColor\":\"#000000\",\"buttonTextColor\":\"#FFFFFF\"}]}]}}");

        assertTrue(loaded[0]);
        // Only the one-app block is rendered: the unused slots have empty texts, and tapping the
        // second slot starts nothing.
        assertEquals(1, container.getChildCount());
        View card = container.getChildAt(0);
        assertEquals("A", text(card, R.id.title_one));
        assertEquals("", text(card, R.id.title_second));
        assertEquals("", text(card, R.id.button_three));
        // The card kept from the bundled load still has its original colour after load.
        assertEquals(Color.parseColor("#1565C0"), buttonColor(bundled, R.id.button_one));
        card.findViewById(R.id.ll_two).performClick();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Gives com.example.photoeditor a launcher activity, so its slot reads "Open" and tapping it
     * starts that component. The app in the second slot has none, so it reads "Get" and opens a
     * Play Store details link.
     */
    @Test
    public void installedAppLaunchesAndOtherAppsOpenTheirLink() {
        Context app = RuntimeEnvironment.getApplication();
        ComponentName main = new ComponentName("com.example.photoeditor", "com.example.photoeditor.Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);

        ReceivedFilesActivityNew activity = start();
        View two = ((LinearLayout) activity.findViewById(R.id.ads_container)).getChildAt(2);
        assertEquals("Open", text(two, R.id.button_one));
        assertEquals("Get", text(two, R.id.button_second));

        two.findViewById(R.id.ll_one).performClick();
        assertEquals(main, shadowOf(activity).getNextStartedActivity().getComponent());
        two.findViewById(R.id.ll_two).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.musicplayer", view.getDataString());
    }

    /** The received files screen as if ads.json were not bundled. */
    public static class WithoutBundledAds extends ReceivedFilesActivityNew {
        /**
         * The system asset manager lacks the app's own assets, so no bundled ad file can be
         * opened.
         */
        @Override
        public AssetManager getAssets() {
            return Resources.getSystem().getAssets();
        }
    }

    /**
     * With no bundled cards the container is GONE and holds only the banner.
     */
    @Test
    public void missingBundledAdsLeaveOnlyTheHiddenBanner() {
        ReceivedFilesActivityNew activity = Robolectric.buildActivity(WithoutBundledAds.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        LinearLayout ads = activity.findViewById(R.id.ads_container);
        assertEquals(View.GONE, ads.getVisibility());
        assertEquals(1, ads.getChildCount());
    }

    /**
     * A null active network means no banner, so the three cards remain and a CardView comes first.
     */
    @Test
    public void noBannerWithoutNetwork() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        LinearLayout ads = start().findViewById(R.id.ads_container);
        assertEquals(3, ads.getChildCount());
        assertTrue(ads.getChildAt(0) instanceof CardView);
    }
}
