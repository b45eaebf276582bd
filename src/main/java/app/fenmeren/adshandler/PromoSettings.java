package app.fenmeren.adshandler;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The promo as the server sends it: a JSON object whose keys are the field names below. Parsing
 * sets the fields it holds; bad input keeps the values already in place. The raw promo and the
 * image URL are kept in SharedPreferences for runs without the server.
 */
public class PromoSettings {

    public static String promoText = "";
    public static String promoLink = "";
    public static String imageUrl = null;
    /** The image promo shows on every interval-th run; never 0. */
    public static int interval = 3;
    public static int updateFlag = 0;
    public static String latestVersion = "";
    public static String updateMessage = "";
    public static String updateUrl = "";
    public static int notifyFlag = 0;
    public static String ignoredVersion = "";
    public static String notifyMessage = "";
    public static String notifyUrl = "";
    public static String rateText = "";

    private static final String PREFS = "PromoSettings";
    private static final String PROMO = "promo";
    private static final String IMAGE_URL = "imageUrl";

    public void parsePromo(String promo) {
        if (promo == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject(promo);
            promoText = json.optString("promoText", promoText);
            promoLink = json.optString("promoLink", promoLink);
            int newInterval = json.optInt("interval", interval);
            interval = newInterval > 0 ? newInterval : interval;
            updateFlag = json.optInt("updateFlag", updateFlag);
            latestVersion = json.optString("latestVersion", latestVersion);
            updateMessage = json.optString("updateMessage", updateMessage);
            updateUrl = json.optString("updateUrl", updateUrl);
            notifyFlag = json.optInt("notifyFlag", notifyFlag);
            ignoredVersion = json.optString("ignoredVersion", ignoredVersion);
            notifyMessage = json.optString("notifyMessage", notifyMessage);
            notifyUrl = json.optString("notifyUrl", notifyUrl);
            rateText = json.optString("rateText", rateText);
        } catch (JSONException e) {
            System.out.println("PromoSettings bad promo " + e);
        }
    }

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void savePromo(Context context, String promo) {
        prefs(context).edit().putString(PROMO, promo).apply();
    }

    public String readPromo(Context context) {
        return prefs(context).getString(PROMO, null);
    }

    public void saveImageUrl(Context context, String url) {
        prefs(context).edit().putString(IMAGE_URL, url).apply();
    }

    public String readImageUrl(Context context) {
        return prefs(context).getString(IMAGE_URL, null);
    }
}
