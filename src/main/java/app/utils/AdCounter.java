/*
 * Stores the promo's run count and the user's one-word rating in a private preferences file named
 * PromoCounter, apart from the app.ads AdCounter file. The count methods are static and the rating
 * methods need an instance, yet both reach the same file.
 */
package app.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The promo's run counter and the user's rating, in SharedPreferences.
 */
public class AdCounter {

    private static final String PREFS = "PromoCounter";
    private static final String COUNT = "runCount";
    private static final String RATING = "rating";
    public static final String LOW = "low";
    public static final String HIGH = "high";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static int getCount(Context context) {
        return prefs(context).getInt(COUNT, 0);
    }

    public static void setCount(Context context, int count) {
        prefs(context).edit().putInt(COUNT, count).apply();
    }

    public void recordLowRating(Context context) {
        prefs(context).edit().putString(RATING, LOW).apply();
    }

    public void recordHighRating(Context context) {
        prefs(context).edit().putString(RATING, HIGH).apply();
    }

    /**
     * LOW or HIGH once the user has rated, else null.
     */
    public String getRating(Context context) {
        // Only LOW or HIGH is ever written here. A later record call overwrites the earlier
        // rating, so this returns the most recent one.
        return prefs(context).getString(RATING, null);
    }
}
