/*
 * Chooses which ad view or full-screen ad to show, based on how many whole days have passed since
 * the app was first installed and on thresholds, type codes and ids held in static AdConfig
 * fields. Each banner method picks a provider by a type string: "1" is an AdMob banner, "2" is a
 * BannerAd view, and anything else is the AdMob small banner. When the day threshold is not met or
 * something throws, the banner methods return an empty LinearLayout instead. Full-screen ads are
 * rationed by a counter persisted through AdCounter. showFullAds raises it on each call and resets
 * it when it reaches the configured count.
 */
package app.fenmeren.adshandler;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.LinearLayout;
import app.ads.AdCounter;
import app.ads.AdLog;
import app.ads.AdMobLoader;
import app.ads.BannerAd;

public class AdManager {

    /**
     * Shared by every AdManager instance and built lazily from the first Context handed to any
     * method that needs it; later calls reuse it whatever context they pass.
     */
    public static AdMobLoader adMobLoader = null;

    /**
     * Per-instance cache filled by getBannerAd, so the id it was built with stays fixed for this
     * instance.
     */
    BannerAd bannerAd = null;


    /**
     * A negative count stores the saved count plus one; any other value is stored as is. With a
     * saved count of 3, count = -1 stores 4 and count = 0 resets it.
     */
    public void setFullAdCounter(Activity activity, int count) {
        AdCounter counter = new AdCounter();
        // The stored count plus one is computed on every call but used only when count is
        // negative.
        int next = counter.getCount(activity);

        next++;

        // a negative value means "increment the stored counter"
        if (count < 0) {
            count = next;
        }

        System.out.println("Full Adder setter " + count);

        counter.setCount(activity, count);
    }

    public int getFullAdCounter(Activity activity) {
        AdCounter counter = new AdCounter();

        int count = counter.getCount(activity);

        System.out.println("Full Adder getter " + count);

        return count;
    }

    public View bannerHeader(Activity activity) {
        LinearLayout linearLayout;
        try {
            AdLog.log(" banner header stage 1");
            // Install age is counted in whole days, so with headerDays 2 an app installed 47 hours
            // ago gets an empty layout.
            if (getInstallDays(activity) >= AdConfig.headerDays) {
                AdLog.log(" banner header stage 2");

                if (AdConfig.headerType.equals("1")) {
                    AdLog.log(" banner header stage 3");
                    linearLayout = loadAdMobBanner(AdConfig.headerAdId, activity);

                } else if (AdConfig.headerType.equals("2")) {
                    AdLog.log(" banner header start app banner" + AdConfig.headerAdId);
                    linearLayout = getBannerAd(activity, AdConfig.headerAdId).getView(activity);

                } else {
                    linearLayout = loadSmallBanner(activity, AdConfig.headerAdId);
                }

            } else {
                AdLog.log(" banner header stage 5");
                linearLayout = new LinearLayout(activity);
            }

        } catch (Exception e) {
            // Any failure, including a null headerType making equals throw or a loader error,
            // becomes an empty layout rather than reaching the caller.
            linearLayout = new LinearLayout(activity);

        }

        return linearLayout;
    }

    public View bannerFooter(Activity activity) {


        try {
            // Reloads the configuration before the footer fields are read; if reading or applying
            // fails, the static AdConfig fields are used as they stand.
            AdConfig adConfig = new AdConfig();

            String jsonString = adConfig.readConfig(activity);

            adConfig.applyConfig(jsonString);

        } catch (Exception e) {

        }
        LinearLayout linearLayout;
        try {
            if (getInstallDays(activity) >= AdConfig.footerDays) {

                // Same dispatch as the header, but on the footer type, id and day threshold.
                AdLog.log(" banner footer stage 2 " + AdConfig.footerType);

                if (AdConfig.footerType.equals("1")) {
                    linearLayout = loadAdMobBanner(AdConfig.footerAdId, activity);

                } else if (AdConfig.footerType.equals("2")) {

                    AdLog.log(" banner footer stage 3 " + AdConfig.footerAdId);
                    linearLayout = getBannerAd(activity, AdConfig.footerAdId).getView(activity);

                } else {
                    linearLayout = loadSmallBanner(activity, AdConfig.footerAdId);

                }

            } else {
                linearLayout = new LinearLayout(activity);
            }


        } catch (Exception e) {

            linearLayout = new LinearLayout(activity);

        }

        return linearLayout;
    }

    protected View bannerFirstAds(Activity activity) {

        LinearLayout linearLayout;

        try {

            AdLog.log(" banner first ads stage 1 " + AdConfig.firstAdsDays);
            if (getInstallDays(activity) >= AdConfig.firstAdsDays) {

                AdLog.log(" banner first ads stage 2 " + AdConfig.firstAdsType);

                if (AdConfig.firstAdsType.equals("1")) {
                    AdLog.log(" banner first ads stage 3 " + AdConfig.firstAdsId);
                    // The first-ad flag is cleared before the banner is requested, so it stays
                    // cleared even if loading then throws; it is untouched when the day check
                    // fails or firstAdsType is null.
                    new AdCounter().setFirstAdFlag(activity, false);
                    linearLayout = loadAdMobBanner(AdConfig.firstAdsId, activity);

                } else if (AdConfig.firstAdsType.equals("2")) {
                    new AdCounter().setFirstAdFlag(activity, false);
                    AdLog.log(" banner first ads stage 4 " + AdConfig.firstAdsId);
                    linearLayout = getBannerAd(activity, AdConfig.firstAdsId).getView(activity);

                } else {
                    new AdCounter().setFirstAdFlag(activity, false);
                    AdLog.log(" banner first ads stage 4 " + AdConfig.firstAdsId);
                    linearLayout = loadSmallBanner(activity, AdConfig.firstAdsId);
                }

            } else {
                AdLog.log(" banner first ads stage 5");
                linearLayout = new LinearLayout(activity);
            }


        } catch (Exception e) {

            linearLayout = new LinearLayout(activity);

        }

        return linearLayout;
    }

    public LinearLayout loadSmallBanner(Activity activity, String id) {

        LinearLayout linearLayout;

        try {

            // Created on first use here too, because any of several methods may be the first to
            // need the shared loader.
            if (adMobLoader == null) {
                adMobLoader = new AdMobLoader(activity);
            }

            linearLayout = adMobLoader.smallBanner(activity, id);

        } catch (Exception e) {
            // The error is logged and an empty layout is returned, so the small banner never
            // throws to its callers.
            AdLog.log(" 2017 loading small e2 " + e);
            linearLayout = new LinearLayout(activity);


        }

        return linearLayout;
    }

    public View getBanner(Activity activity) {
        View view;

        try {

            // mediumMode 1 shows the medium banner after mediumDays; 2 hands off to largeBanner,
            // which applies its own largeDays check; any other value falls back to the header
            // banner and its rules.
            if (AdConfig.mediumMode == 1) {

                if (getInstallDays(activity) >= AdConfig.mediumDays) {

                    if (adMobLoader == null) {
                        adMobLoader = new AdMobLoader(activity);
                    }

                    AdLog.log(" 2017 loading medium with id " + AdConfig.mediumAdId);

                    view = adMobLoader.mediumBanner(activity, AdConfig.mediumAdId);

                } else {
                    view = new LinearLayout(activity);
                }

            } else if (AdConfig.mediumMode == 2) {
                view = largeBanner(activity);

            } else {
                view = bannerHeader(activity);

            }


        } catch (Exception e) {
            view = new LinearLayout(activity);
        }


        return view;
    }

    public View largeBanner(Activity activity) {

        LinearLayout linearLayout;

        try {

            // Gated by largeDays only, since the mediumMode choice was already made by getBanner
            // when called from there.
            if (getInstallDays(activity) >= AdConfig.largeDays) {

                if (adMobLoader == null) {
                    adMobLoader = new AdMobLoader(activity);
                }

                AdLog.log(" 2017 loading large with id " + AdConfig.largeAdId);

                linearLayout = adMobLoader.largeBanner(activity, AdConfig.largeAdId);

            } else {
                linearLayout = new LinearLayout(activity);
            }


        } catch (Exception e) {

            linearLayout = new LinearLayout(activity);

        }

        return linearLayout;
    }

    public void showFullAds(Activity activity, boolean force) {

        AdLog.log(" banner full  ads stage 1 " + AdConfig.fullAdsDays);

        try {
            // Every call past the day threshold counts toward the next full-screen ad, whether
            // forced or not.
            if (getInstallDays(activity) >= AdConfig.fullAdsDays) {
                AdLog.log(" banner full  ads stage 2 " + AdConfig.fullAdsType);
                // Example: with fullAdsCount 3 and a stored count of 2, this stores 3, the check
                // below passes, the count is reset to 0 and the ad shows; a forced call raises the
                // count but does not reset it.
                setFullAdCounter(activity, -1);

                // Type "1" shows through the shared AdMobLoader with forceAdId; every other type
                // goes through the cached BannerAd, built from forceAdId if not yet cached and
                // shown with fullAdId.
                if (AdConfig.fullAdsType.equals("1")) {

                    AdLog.log(" banner full  ads stage 4 show froce ads id " + AdConfig.forceAdId);

                    if (force) {

                        AdLog.log(" 2017 st 1 is force true ");

                        showForceAd(activity, AdConfig.forceAdId);

                    } else {
                        AdLog.log(" 2017 st 1 is force False!!!!!!!!!!!!!!!!!!!!!!! ");

                        // Reads the value just written by setFullAdCounter(activity, -1), so the
                        // check sees this call's increment.
                        if (getFullAdCounter(activity) >= AdConfig.fullAdsCount) {
                            setFullAdCounter(activity, 0);
                            showForceAd(activity, AdConfig.forceAdId);
                        }
                    }

                } else {

                    AdLog.log(" banner full  ads stage 7");

                    if (force) {
                        AdLog.log(" banner full  ads stage 5 show froce ads " + AdConfig.forceAdId);

                        getBannerAd(activity, AdConfig.forceAdId).show(activity, AdConfig.fullAdId);

                    } else {
                        AdLog.log(" banner full  ads stage 9 current " + getFullAdCounter(activity) + " server " + AdConfig.fullAdsCount);

                        if (getFullAdCounter(activity) >= AdConfig.fullAdsCount) {
                            // The count is reset before the ad is shown, so an exception thrown
                            // while showing still restarts the count.
                            setFullAdCounter(activity, 0);
                            getBannerAd(activity, AdConfig.forceAdId).show(activity, AdConfig.fullAdId);
                            AdLog.log(" banner full  ads stage 6 show Full ads " + AdConfig.forceAdId);


                        } // show full
                    }
                } // else is not id 1

            }

        } catch (Exception e) {
        }

    }

    /**
     * Exceptions from building the loader or showing the ad are swallowed, so callers see no error
     * when nothing is shown.
     */
    public void showForceAd(Context context, String forceAdId) {

        System.out.println("2017 st2 adMobAds " + adMobLoader);

        try {
            if (adMobLoader == null) {
                adMobLoader = new AdMobLoader(context);
            }

            adMobLoader.showFullScreen(context, forceAdId);

        } catch (Exception e) {
        }
    }

    /**
     * Unlike the other loaders, this one lets exceptions propagate; the banner methods that call
     * it catch them.
     */
    public LinearLayout loadAdMobBanner(String id, Context context) {
        if (adMobLoader == null) {
            adMobLoader = new AdMobLoader(context);
        }
        return adMobLoader.banner(context, id);
    }

    /**
     * Returns the first BannerAd this instance created; a different id on a later call does not
     * build a new one.
     */
    public BannerAd getBannerAd(Activity activity, String id) {
        if (bannerAd == null) {
            bannerAd = new BannerAd(activity, id);
        }

        return bannerAd;
    }

    public long getInstallTime(Context context) {
        long time = System.currentTimeMillis();

        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // firstInstallTime is in milliseconds since the epoch, the same scale as
            // currentTimeMillis, so the two can be subtracted.
            time = packageInfo.firstInstallTime;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // If the package lookup fails, the current time is returned, which makes the install age
        // zero days.
        return time;
    }

    public long getInstallDays(Context context) {

        long days = 0;
        try {
            long time = getInstallTime(context);
            long millis = System.currentTimeMillis() - time;

            // getInstallTime is queried a second time only for this log line.
            System.out.println("getInstalltionTime(context) " + getInstallTime(context));
            // Integer division truncates: 36 hours (129,600,000 ms) gives 1. The divisor
            // 86,400,000 fits in an int, so the product does not overflow.
            days = millis / (24 * 60 * 60 * 1000);

        } catch (Exception e) {
        }

        // Any exception leaves days at 0, which fails every positive day threshold and so hides
        // those ads.
        return days;
    }

}
