package com.calrino.sharit.filetransfer.anyshare.fmanager.appsbackup;

import java.util.Locale;

/**
 * Formats a byte count for display: bytes below 1 KB, then KB, MB and GB with one decimal.
 */
public class FileSizeFormatter {

    private static final String[] UNITS = {"KB", "MB", "GB"};

    public static String format(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        double value = bytes;
        int unit = -1;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f %s", value, UNITS[unit]);
    }
}
