package app.utils;

import android.graphics.Bitmap;

/**
 * Holds the promo bitmap that was last downloaded, for the exit promo.
 */
public class ImageCache {

    private static Bitmap cached;

    public static void cacheBitmap(Bitmap bitmap) {
        cached = bitmap;
    }

    public static Bitmap loadCachedBitmap() {
        return cached;
    }
}
