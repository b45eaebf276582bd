/*
 * Robolectric tests of AdManager. They read which ad a call would show from the text of the
 * placeholder layout it returns, and from debug lines logged under AdLog.TAG. AdConfig is static,
 * so setUp zeroes every day threshold and sets the full-screen count to 3, and each test starts
 * with ads allowed. Tests then mark the app as installed today and raise a day threshold to see
 * the ad suppressed.
 */
package app.fenmeren.adshandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads.AdCounter;
import app.ads.AdLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private Activity activity;
    private AdManager adManager;

    @Before
    public void setUp() {
        // A fully set-up activity supplies the package manager and preferences that the day and
        // counter checks read.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        adManager = new AdManager();
        // These static fields would otherwise carry over from an earlier test.
        AdConfig.headerDays = AdConfig.firstAdsDays = AdConfig.mediumDays = AdConfig.largeDays = AdConfig.fullAdsDays = 0;
        AdConfig.fullAdsCount = 3;
        ShadowLog.clear();
    }

    /**
     * A layout with no children means no ad was placed, and it reads as "" instead of failing on a
     * missing child.
     */
    static String placeholderText(View view) {
        LinearLayout layout = (LinearLayout) view;
        return layout.getChildCount() == 0 ? "" : ((TextView) layout.getChildAt(0)).getText().toString();
    }

    private void installedToday() {
        // The install time becomes now, so the app counts as 0 days old and any day threshold of 1
        // or more hides the ad.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).firstInstallTime = System.currentTimeMillis();
    }

    private List<String> adLog() {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(AdLog.TAG)) {
            // Only DEBUG entries are kept, so other log levels under the same tag do not affect
            // contains checks.
            if (item.type == Log.DEBUG) {
                lines.add(item.msg);
            }
        }
        return lines;
    }

    @Test
    public void headerBannerFollowsTypeAndInstallDays() {
        AdConfig.headerAdId = "head";
        AdConfig.headerType = "1";
        assertEquals("AdMob banner: head", placeholderText(adManager.bannerHeader(activity)));
        AdConfig.headerType = "2";
        assertEquals("Network banner: head", placeholderText(adManager.bannerHeader(activity)));
        AdConfig.headerType = "3";
        assertEquals("AdMob small banner: head", placeholderText(adManager.bannerHeader(activity)));

        installedToday();
        AdConfig.headerDays = 1;
        // 0 days installed is below headerDays 1, so the header is empty whatever the type.
        assertEquals("", placeholderText(adManager.bannerHeader(activity)));
    }

    @Test
    public void firstRunBannerClearsTheFlagOnlyPastItsDay() {
        AdConfig.firstAdsType = "3";
        AdConfig.firstAdsId = "first";
        installedToday();
        AdConfig.firstAdsDays = 2;
        assertEquals("", placeholderText(adManager.bannerFirstAds(activity)));
        // While the banner is withheld the first-run flag stays set; it is cleared only once the
        // banner is actually shown.
        assertTrue(new AdCounter().getFirstAdFlag(activity));

        AdConfig.firstAdsDays = 0;
        assertEquals("AdMob small banner: first", placeholderText(adManager.bannerFirstAds(activity)));
        assertFalse(new AdCounter().getFirstAdFlag(activity));
    }

    @Test
    public void getBannerPicksMediumLargeOrHeaderByMode() {
        AdConfig.mediumAdId = "mid";
        AdConfig.largeAdId = "big";
        AdConfig.headerType = "1";
        AdConfig.headerAdId = "head";
        AdConfig.mediumMode = 1;
        assertEquals("AdMob medium banner: mid", placeholderText(adManager.getBanner(activity)));
        AdConfig.mediumMode = 2;
        assertEquals("AdMob large banner: big", placeholderText(adManager.getBanner(activity)));
        AdConfig.mediumMode = 0;
        assertEquals("AdMob banner: head", placeholderText(adManager.getBanner(activity)));

        installedToday();
        AdConfig.mediumMode = 1;
        AdConfig.mediumDays = 1;
        AdConfig.largeDays = 1;
        // With mode 1 and both day limits above the install age, neither the medium nor the large
        // banner is placed.
        assertEquals("", placeholderText(adManager.getBanner(activity)));
        assertEquals("", placeholderText(adManager.largeBanner(activity)));
    }

    @Test
    public void footerBannerAppliesTheConfigFile() {
        AdConfig.footerType = "1";
        AdConfig.footerAdId = "in-memory";
        // Although type "1" and an id were set here, the result is the network banner with the id
        // from the config file, and footerType is left rewritten to "2".
        assertEquals("Network banner: footer-network-banner", placeholderText(adManager.bannerFooter(activity)));
        assertEquals("2", AdConfig.footerType);
    }

    @Test
    public void fullScreenAdShowsEveryNthCallOrWhenForced() {
        AdConfig.fullAdsType = "1";
        AdConfig.forceAdId = "force";
        // With fullAdsCount 3 from setUp, the first two calls show nothing and the third shows the
        // ad and resets the counter to 0.
        adManager.showFullAds(activity, false);
        adManager.showFullAds(activity, false);
        assertFalse(adLog().contains("AdMob full screen ad force"));
        adManager.showFullAds(activity, false);
        assertTrue(adLog().contains("AdMob full screen ad force"));
        assertEquals(0, adManager.getFullAdCounter(activity));

        ShadowLog.clear();
        // A forced call shows the ad at once but still counts, so the counter moves from 0 to 1.
        adManager.showFullAds(activity, true);
        assertTrue(adLog().contains("AdMob full screen ad force"));
        assertEquals(1, adManager.getFullAdCounter(activity));

        ShadowLog.clear();
        AdConfig.fullAdsType = "2";
        AdConfig.fullAdId = "full";
        // Type "2" shows the network ad with fullAdId, while type "1" used forceAdId.
        adManager.showFullAds(activity, true);
        assertTrue(adLog().contains("Network full screen ad full"));
    }

    @Test
    public void bannerAdKeepsItsFirstInstance() {
        // The first id fixes the instance; later ids are ignored, so the view still shows "one".
        assertSame(adManager.getBannerAd(activity, "one"), adManager.getBannerAd(activity, "two"));
        assertEquals("Network banner: one", placeholderText(adManager.getBannerAd(activity, "three").getView(activity)));
    }
}
