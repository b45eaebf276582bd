package com.calrino.sharit.filetransfer.anyshare;

import android.app.Application;

/**
 * The application class. It keeps the screen width in pixels for the grids that size their cells
 * from it.
 */
public class ShareNowApplication extends Application {

    public static int width;

    @Override
    public void onCreate() {
        super.onCreate();
        width = getResources().getDisplayMetrics().widthPixels;
    }
}
