package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the full-screen ad counter and the first-run banner flag in SharedPreferences. The flag
 * starts set on a fresh install and stays cleared once setFirstAdFlag(context, false) is called.
 */
public class AdCounter {

    private static final String PREFS = "AdCounter";
    private static final String COUNT = "fullAdCount";
    private static final String FIRST_AD = "firstAd";

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public int getCount(Context context) {
        return prefs(context).getInt(COUNT, 0);
    }

    public void setCount(Context context, int count) {
        prefs(context).edit().putInt(COUNT, count).apply();
    }

    public boolean getFirstAdFlag(Context context) {
        return prefs(context).getBoolean(FIRST_AD, true);
    }

    public void setFirstAdFlag(Context context, boolean flag) {
        prefs(context).edit().putBoolean(FIRST_AD, flag).apply();
    }
}
