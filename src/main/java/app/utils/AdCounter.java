package app.utils;

import android.content.Context;

/**
 * The promo's run counter and the user's rating, in SharedPreferences.
 */
public class AdCounter {

    private static final String PREFS = "PromoCounter";
    private static final String COUNT = "runCount";
    private static final String RATING = "rating";
    public static final String LOW = "low";
    public static final String HIGH = "high";

    public static int getCount(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(COUNT, 0);
    }

    public static void setCount(Context context, int count) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt(COUNT, count).apply();
    }

    public void recordLowRating(Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(RATING, LOW).apply();
    }

    public void recordHighRating(Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(RATING, HIGH).apply();
    }

    /**
     * LOW or HIGH once the user has rated, else null.
     */
    public String getRating(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(RATING, null);
    }
}
