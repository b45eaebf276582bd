package com.calrino.sharit.filetransfer.anyshare.fmanager.appsbackup;

import android.graphics.Bitmap;

/**
 * An installed app: its label, package, the path of its APK and, when one is at hand, its icon.
 */
public class AppInfo {
    private final String appName;
    private final String packageName;
    private final String path;
    private final Bitmap icon;

    public AppInfo(String appName, String packageName, String path, Bitmap icon) {
        this.appName = appName;
        this.packageName = packageName;
        this.path = path;
        this.icon = icon;
    }

    public String getAppName() {
        return appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPath() {
        return path;
    }

    public Bitmap getIcon() {
        return icon;
    }
}
