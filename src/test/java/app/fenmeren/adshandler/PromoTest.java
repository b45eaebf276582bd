/*
 * End-to-end Robolectric tests of the promo flow. A local HTTP server on port 8099 serves the
 * promo JSON at /promo/<package> and an image URL at /image/<package>. Real activities are started
 * to see which promo text, image, update dialog, rate dialog and exit screen they produce.
 * AsyncTasks run inline and the main looper is idled after each start, so fetches and their
 * callbacks finish before the asserts. setUp resets the static promo, cache and ad fields, and
 * each test changes the served files through serve.
 */
package app.fenmeren.adshandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.calrino.sharit.filetransfer.anyshare.R;
import com.calrino.sharit.filetransfer.anyshare.activity.ReceivedFilesActivityNew;
import com.calrino.sharit.filetransfer.anyshare.activity.SendActivity;
import com.sun.net.httpserver.HttpServer;

import app.ads.AdLog;
import app.utils.AdCounter;
import app.utils.ImageCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PromoTest {
    private static final String PKG = "com.calrino.sharit.filetransfer.anyshare";
    private static final String BASE = "http://localhost:8099/";
    /**
     * interval 3 drives the every-third-run image test, updateFlag with latestVersion "2" drives
     * the update dialog, and rateText makes back press open the rate dialog.
     */
    private static final String PROMO = "{\"promoText\":\"Stored promo text\",\"promoLink\":\"http://localhost:8099/link\","
            + "\"interval\":3,\"updateFlag\":1,\"latestVersion\":\"2\",\"updateMessage\":\"Version 2 is out\","
            + "\"updateUrl\":\"http://localhost:8099/update\",\"notifyFlag\":0,\"rateText\":\"Rate us\"}";

    /**
     * Keyed by request path; the handler answers 404 for any path not in the map.
     */
    private final Map<String, byte[]> files = new HashMap<>();
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        // Runs AsyncTask work on the calling thread, so network loads complete inside start.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        server = HttpServer.create(new InetSocketAddress("localhost", 8099), 0);
        server.createContext("/", exchange -> {
            byte[] body = files.get(exchange.getRequestURI().getPath());
            // A length of -1 tells HttpServer that the response has no body.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
        // The path is relative, so the tests must run from the directory that contains stubs.
        files.put("/promo.png", Files.readAllBytes(Paths.get("stubs/promo-server/promo.png")));
        PromoSettings.imageUrl = null;
        PromoSettings.promoText = "";
        PromoSettings.rateText = "";
        PromoSettings.updateFlag = PromoSettings.notifyFlag = 0;
        ImageCache.cacheBitmap(null);
        AdsController.imageBitmap = null;
        AdConfig.firstAdsType = AdConfig.fullAdsType = "1";
        AdConfig.firstAdsDays = AdConfig.fullAdsDays = 0;
        ShadowLog.clear();
    }

    @After
    public void tearDown() {
        server.stop(0);
        // Restores normal AsyncTask execution so later test classes are unaffected.
        ShadowPausedAsyncTask.overrideExecutor(null);
    }

    private void serve(String promo, String imageUrl) {
        files.put("/promo/" + PKG, promo.getBytes());
        if (imageUrl != null) {
            files.put("/image/" + PKG, imageUrl.getBytes());
        } else {
            // Removing the entry makes the image endpoint return 404, which the app treats as no
            // image.
            files.remove("/image/" + PKG);
        }
    }

    private static void idle() {
        // Runs everything posted to the main thread, including onPostExecute callbacks and dialog
        // shows.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T start(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        idle();
        return activity;
    }

    private static Intent nextStarted(Activity activity, Class<?> type) {
        Intent intent;
        // This drains the started-activity queue and skips other intents, so a second call for the
        // same activity returns null.
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                return intent;
            }
        }
        return null;
    }

    @Test
    public void sendActivityStartShowsPromoImageBannerUpdateAndOnBackTheRateDialog() {
        serve(PROMO, BASE + "promo.png");
        SendActivity activity = start(SendActivity.class);

        ViewGroup prompt = activity.findViewById(R.id.promptContainer);
        assertTrue(prompt.getChildAt(0) instanceof ImageView);
        ViewGroup banner = activity.findViewById(R.id.bannerContainer);
        // The banner uses firstAdsId because setUp sets firstAdsType to "1" and firstAdsDays to 0.
        assertEquals("AdMob banner: " + AdConfig.firstAdsId,
                ((TextView) ((ViewGroup) banner.getChildAt(0)).getChildAt(0)).getText().toString());
        assertEquals(BASE + "promo.png", nextStarted(activity, PromotionActivity.class).getStringExtra(PromotionActivity.EXTRA_URL));
        // The fetched answer is stored verbatim for later runs.
        assertEquals(PROMO, new PromoSettings().readPromo(activity));

        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Update App", shadowOf(update).getTitle().toString());
        assertEquals("Version 2 is out", shadowOf(update).getMessage().toString());
        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The positive button opens updateUrl and leaves the activity running.
        assertEquals("http://localhost:8099/update", shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // Back press opens the rate dialog because the served promo has a rateText.
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        assertEquals("Rate us", ((TextView) rate.findViewById(ResourceIds.ratingtext)).getText().toString());
    }

    @Test
    public void shortOrEmptyAnswersFallBackToTheSavedPromo() {
        // The first start stores the full promo, which the loop falls back to.
        serve(PROMO, null);
        start(SendActivity.class);
        // A non-JSON reply and a JSON reply holding only promoText are both treated as unusable,
        // so the stored promo is used.
        for (String answer : new String[]{"No data Found", "{\"promoText\":\"short\"}"}) {
            // Clearing first shows that the value below was reloaded from storage and was not left
            // over.
            PromoSettings.promoText = "";
            serve(answer, null);
            SendActivity activity = start(SendActivity.class);
            assertEquals("Stored promo text", PromoSettings.promoText);
            TextView text = (TextView) ((ViewGroup) activity.findViewById(R.id.promptContainer)).getChildAt(0);
            assertEquals("Stored promo text", text.getText().toString());
            text.performClick();
            // Clicking the text opens promoLink from the stored promo.
            assertEquals("http://localhost:8099/link", shadowOf(activity).getNextStartedActivity().getDataString());
        }
    }

    @Test
    public void storedPromoShowsTheImageOnEveryIntervalthRunOnly() {
        serve(PROMO, BASE + "promo.png");
        new PromoSettings().savePromo(start(Activity.class), PROMO);
        new PromoSettings().saveImageUrl(start(Activity.class), BASE + "promo.png");
        boolean[] shown = new boolean[4];
        for (int run = 0; run < 4; run++) {
            ShadowAlertDialog.reset();
            ReceivedFilesActivityNew activity = start(ReceivedFilesActivityNew.class);
            shown[run] = nextStarted(activity, PromotionActivity.class) != null;
            // This activity shows the image promo but never the update dialog.
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
        }
        assertTrue(shown[0]);
        assertFalse(shown[1]);
        assertFalse(shown[2]);
        // With interval 3, runs 0 and 3 show the image and runs 1 and 2 do not.
        assertTrue(shown[3]);
    }

    @Test
    public void updateAndNotificationPromptsFollowTheVersion() {
        Activity activity = start(Activity.class);
        UpdatePrompt prompt = new UpdatePrompt();
        PromoSettings.updateFlag = 1;
        PromoSettings.latestVersion = "1";
        prompt.showUpdatePrompt(activity);
        // updateFlag 1 with latestVersion "1" produces no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        PromoSettings.notifyFlag = 1;
        PromoSettings.ignoredVersion = "0";
        PromoSettings.notifyMessage = "Folders can be sent now";
        PromoSettings.notifyUrl = "http://localhost:8099/news";
        prompt.showNotificationPrompt(activity);
        AlertDialog notification = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Notification", shadowOf(notification).getTitle().toString());
        assertEquals("Folders can be sent now", shadowOf(notification).getMessage().toString());
        notification.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // The negative button of the notification finishes the activity.
        assertTrue(activity.isFinishing());

        ShadowAlertDialog.reset();
        PromoSettings.ignoredVersion = "1";
        prompt.showNotificationPrompt(start(Activity.class));
        // With ignoredVersion "1" the same notification is not shown.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void rateDialogEnablesSubmitFromOneStarAndRecordsTheRating() {
        Activity activity = start(Activity.class);
        UpdatePrompt prompt = new UpdatePrompt();
        PromoSettings.rateText = "Rate us";
        int[] stars = {3, 4};
        String[] recorded = {AdCounter.LOW, AdCounter.HIGH};
        for (int i = 0; i < 2; i++) {
            prompt.showRateDialog(activity, null);
            Dialog dialog = ShadowDialog.getLatestDialog();
            RatingBar bar = (RatingBar) dialog.findViewById(ResourceIds.ratingBar1);
            android.view.View submit = dialog.findViewById(ResourceIds.submitlinear);
            assertFalse(submit.isEnabled());
            bar.setRating(0.5f);
            assertFalse(submit.isEnabled());
            bar.setRating(1f);
            assertTrue(submit.isEnabled());
            // i=0 sets 3.5 stars and records LOW; i=1 sets 4.0 and records HIGH. Submit stays
            // disabled at 0.5 and is enabled from 1 star.
            bar.setRating(stars[i] + 0.5f * (1 - i));
            submit.performClick();
            assertFalse(dialog.isShowing());
            assertEquals(recorded[i], new AdCounter().getRating(activity));
        }
        prompt.showRateDialog(activity, null);
        Dialog later = ShadowDialog.getLatestDialog();
        later.findViewById(ResourceIds.remindlinear).performClick();
        assertFalse(later.isShowing());
        // Remind later closes the dialog and keeps the earlier HIGH rating.
        assertEquals(AdCounter.HIGH, new AdCounter().getRating(activity));
    }

    @Test
    public void exitPromoShowsTheCachedImageOrFallsBackToAFullScreenAd() {
        serve("{\"promoText\":\"no rating asked here\"}", null);
        // With no rateText, back press goes to the exit flow. With no image and fullAdsCount 1,
        // the full-screen ad with forceAdId is logged and FullPagePromo starts.
        AdConfig.fullAdsCount = 1;
        SendActivity activity = start(SendActivity.class);
        activity.onBackPressed();
        idle();
        assertTrue(ShadowLog.getLogsForTag(AdLog.TAG).stream().anyMatch(l -> l.msg.equals("AdMob full screen ad " + AdConfig.forceAdId)));
        assertNotNull(nextStarted(activity, FullPagePromo.class));
        assertNull(AdsController.imageBitmap);

        ShadowLog.clear();
        serve("{\"promoText\":\"no rating asked here\"}", BASE + "promo.png");
        activity = start(SendActivity.class);
        PromotionActivity promotion = Robolectric.buildActivity(PromotionActivity.class,
                nextStarted(activity, PromotionActivity.class)).setup().get();
        idle();
        // The cached promo image keeps its decoded width of 120.
        assertEquals(120, ((BitmapDrawable) promotion.imageView.getDrawable()).getBitmap().getWidth());
        activity.onBackPressed();
        idle();
        // With an image cached, leaving shows FullPagePromo with that image and logs no
        // full-screen ad.
        assertFalse(ShadowLog.getLogsForTag(AdLog.TAG).stream().anyMatch(l -> l.msg.startsWith("AdMob full screen ad")));
        FullPagePromo promo = Robolectric.buildActivity(FullPagePromo.class, nextStarted(activity, FullPagePromo.class)).setup().get();
        assertEquals(120, ((BitmapDrawable) ((ImageView) promo.findViewById(ResourceIds.adsimage)).getDrawable()).getBitmap().getWidth());
        // The exit button finishes the promo screen.
        promo.findViewById(ResourceIds.exit).performClick();
        assertTrue(promo.isFinishing());
    }
}
