/*
 * Static helpers that classify files by name and guessed MIME type, map those classes to
 * drawables, walk a directory tree into MediaItems, and launch installed apps. listMedia recurses
 * through directories and hands each file to toMediaItem. toMediaItem uses getMediaType, then the
 * package manager for .apk files and the media store, through albumArt, for audio. The codes 1 to
 * 5 that getMediaType returns are the same ones getMediaTypeIcon switches on.
 */
package com.calrino.sharit.filetransfer.anyshare.fmanager.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.MediaStore;

import com.calrino.sharit.filetransfer.anyshare.R;
import com.calrino.sharit.filetransfer.anyshare.fmanager.MediaItem;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * File and app helpers shared by the lists: media types, icons, the storage walk and launching.
 */
public class FileUtils {

    public static void launchApp(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        // The launch intent is null for packages that are not installed or have no launcher entry;
        // then the call does nothing.
        if (intent != null) {
            // Needed because the context may not be an Activity, and starting an activity from
            // outside one requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service or no active network both give false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static int getMediaTypeIcon(int mediaType) {
        switch (mediaType) {
            case 1:
                return R.drawable.ic_type_image;
            case 2:
                return R.drawable.ic_type_video;
            case 3:
                return R.drawable.ic_type_audio;
            case 4:
                return R.drawable.ic_type_app;
            default:
                // Code 5 and any unknown value fall back to the document icon.
                return R.drawable.ic_type_document;
        }
    }

    /**
     * The type shown under a file's name: the MIME subtype ("image/png" gives "png"), or "file"
     * when the type is unknown.
     */
    public static String formatFileInfo(String mimeType) {
        if (mimeType == null) {
            return "file";
        }
        // With no slash, indexOf gives -1 and the whole string is returned, so "text" stays
        // "text".
        return mimeType.substring(mimeType.indexOf('/') + 1);
    }

    /**
     * 1 image, 2 video, 3 audio, 4 app (an .apk), 5 anything else, from the file name.
     */
    public static int getMediaType(String name, String mimeType) {
        // The extension check comes before the MIME check, so an APK is type 4 whatever the guess
        // says, in any letter case.
        if (name.toLowerCase().endsWith(".apk")) {
            return 4;
        }
        if (mimeType == null) {
            return 5;
        }
        if (mimeType.startsWith("image/")) {
            return 1;
        }
        if (mimeType.startsWith("video/")) {
            return 2;
        }
        return mimeType.startsWith("audio/") ? 3 : 5;
    }

    /**
     * Every file below dir, hidden ones left out, as media items.
     */
    public static List<MediaItem> listMedia(Context context, File dir) {
        List<MediaItem> items = new ArrayList<>();
        File[] files = dir.listFiles();
        // listFiles gives null for a non-directory or an unreadable one, so the walk yields an
        // empty list there rather than failing.
        if (files == null) {
            return items;
        }
        for (File file : files) {
            // Hidden directories are skipped too, so their whole subtree is left out.
            if (file.getName().startsWith(".")) {
                continue;
            }
            if (file.isDirectory()) {
                items.addAll(listMedia(context, file));
            } else {
                items.add(toMediaItem(context, file));
            }
        }
        return items;
    }

    /**
     * An .apk counts as an app only when its package can be read from it.
     */
    public static MediaItem toMediaItem(Context context, File file) {
        String path = file.getAbsolutePath();
        // This is a guess from the extension only and is null for unknown ones, which getMediaType
        // maps to 5.
        String mimeType = URLConnection.guessContentTypeFromName(file.getName());
        int type = getMediaType(file.getName(), mimeType);
        if (type == 4) {
            PackageInfo info = context.getPackageManager().getPackageArchiveInfo(path, 0);
            if (info != null && info.applicationInfo != null) {
                // The archive info has no source path of its own; setting both lets later loading
                // of the label or icon read from this APK.
                info.applicationInfo.sourceDir = path;
                info.applicationInfo.publicSourceDir = path;
                return new MediaItem(path, 4, file.length(), "application/vnd.android.package-archive",
                        file.getName(), info.packageName, info.applicationInfo, path);
            }
            // An APK whose package cannot be read is shown as a plain document, and it keeps the
            // guessed MIME type.
            type = 5;
        }
        // Audio uses its album art path when the media store has one; every other type, and audio
        // without art, uses the file's own path.
        String thumbnail = type == 3 ? albumArt(context, path) : null;
        return new MediaItem(path, type, file.length(), mimeType, file.getName(), null, null,
                thumbnail != null ? thumbnail : path);
    }

    /**
     * The album art file that the media store keeps for an audio file, or null.
     */
    static String albumArt(Context context, String path) {
        // Two lookups: the audio row by its DATA path gives ALBUM_ID, which then selects the album
        // row holding ALBUM_ART. Both cursors are closed by try-with-resources.
        try (Cursor audio = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media.ALBUM_ID}, MediaStore.Audio.Media.DATA + "=?", new String[]{path}, null)) {
            if (audio == null || !audio.moveToFirst()) {
                return null;
            }
            try (Cursor album = context.getContentResolver().query(MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Audio.Albums.ALBUM_ART}, MediaStore.Audio.Albums._ID + "=?",
                    new String[]{audio.getString(0)}, null)) {
                return album != null && album.moveToFirst() ? album.getString(0) : null;
            }
        } catch (RuntimeException e) {
            return null;
        }
    }
}
