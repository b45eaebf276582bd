/*
 * Holds the ad settings as static fields that any caller reads directly, so the values applyConfig
 * last set are seen app-wide. readConfig pulls the JSON text out of the app's assets through
 * readText, and applyConfig lays that text over the current values. The two are meant to run in
 * that order before ads are shown. Until then the day fields stay at 0 and the type fields at "1".
 */
package app.fenmeren.adshandler;

import android.content.Context;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Ad settings read by AdManager. The defaults show every kind of ad from the day of install;
 * assets/ad_config.json overrides the fields it names.
 */
public class AdConfig {

    /**
     * Each ad slot has its own group of fields, and the JSON keys in applyConfig match these field
     * names exactly. A renamed field needs its key string there renamed too, or the file's value
     * for it is silently ignored.
     */
    public static int headerDays = 0;
    public static String headerType = "1";
    public static String headerAdId = "header-banner";

    public static int footerDays = 0;
    public static String footerType = "1";
    public static String footerAdId = "footer-banner";

    public static int firstAdsDays = 0;
    public static String firstAdsType = "1";
    public static String firstAdsId = "first-banner";

    public static int mediumMode = 1;
    public static int mediumDays = 0;
    public static String mediumAdId = "medium-banner";

    public static int largeDays = 0;
    public static String largeAdId = "large-banner";

    public static int fullAdsDays = 0;
    public static String fullAdsType = "1";
    public static int fullAdsCount = 3;
    public static String forceAdId = "force-full";
    public static String fullAdId = "full-screen";

    /**
     * Returns the text of assets/ad_config.json.
     */
    public String readConfig(Context context) throws Exception {
        // open throws when the asset is missing, so readConfig then returns nothing and no setting
        // changes.
        return readText(context.getAssets().open("ad_config.json"));
    }

    /**
     * Reads the stream to its end as UTF-8 text and closes it.
     */
    static String readText(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        // read returns -1 only at end of stream, and each pass copies just the n bytes read. A
        // 100-byte read into the 4096-byte buffer writes 100 bytes, not 4096.
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        in.close();
        // Decoding runs once over all the bytes, so a multi-byte UTF-8 character split across two
        // reads still comes out whole.
        return out.toString("UTF-8");
    }

    /**
     * Sets each field that the JSON object names; the others keep their values.
     */
    public void applyConfig(String jsonString) throws Exception {
        // The constructor throws JSONException for text that is not a JSON object before any field
        // is assigned, so a bad file leaves every setting as it was.
        JSONObject json = new JSONObject(jsonString);
        // When a key is absent, each opt call falls back to the field's current value. optInt also
        // falls back for a value it cannot read as a number, such as "headerDays": "x".
        headerDays = json.optInt("headerDays", headerDays);
        headerType = json.optString("headerType", headerType);
        headerAdId = json.optString("headerAdId", headerAdId);
        footerDays = json.optInt("footerDays", footerDays);
        footerType = json.optString("footerType", footerType);
        footerAdId = json.optString("footerAdId", footerAdId);
        firstAdsDays = json.optInt("firstAdsDays", firstAdsDays);
        firstAdsType = json.optString("firstAdsType", firstAdsType);
        firstAdsId = json.optString("firstAdsId", firstAdsId);
        mediumMode = json.optInt("mediumMode", mediumMode);
        mediumDays = json.optInt("mediumDays", mediumDays);
        mediumAdId = json.optString("mediumAdId", mediumAdId);
        largeDays = json.optInt("largeDays", largeDays);
        largeAdId = json.optString("largeAdId", largeAdId);
        fullAdsDays = json.optInt("fullAdsDays", fullAdsDays);
        fullAdsType = json.optString("fullAdsType", fullAdsType);
        fullAdsCount = json.optInt("fullAdsCount", fullAdsCount);
        forceAdId = json.optString("forceAdId", forceAdId);
        fullAdId = json.optString("fullAdId", fullAdId);
    }
}
