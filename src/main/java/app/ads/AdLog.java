package app.ads;

import android.util.Log;

/**
 * The ad library's log: every line goes to logcat under one tag.
 */
public class AdLog {

    public static final String TAG = "AdLog";

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
