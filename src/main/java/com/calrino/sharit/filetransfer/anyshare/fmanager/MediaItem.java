package com.calrino.sharit.filetransfer.anyshare.fmanager;

import android.content.pm.ApplicationInfo;

/**
 * One file or app shown in the lists. Media types: 1 image, 2 video, 3 audio, 4 app, anything
 * else a document. fileInfo is the MIME type.
 */
public class MediaItem {
    private final String path;
    private final int mediaType;
    private final long size;
    private final String fileInfo;
    private final String displayName;
    private final String packageName;
    private final ApplicationInfo applicationInfo;
    private final String thumbnailSource;

    public MediaItem(String path, int mediaType, long size, String fileInfo, String displayName,
                     String packageName, ApplicationInfo applicationInfo, String thumbnailSource) {
        this.path = path;
        this.mediaType = mediaType;
        this.size = size;
        this.fileInfo = fileInfo;
        this.displayName = displayName;
        this.packageName = packageName;
        this.applicationInfo = applicationInfo;
        this.thumbnailSource = thumbnailSource;
    }

    public String getPath() {
        return path;
    }

    public int getMediaType() {
        return mediaType;
    }

    public long getSize() {
        return size;
    }

    public String getFileInfo() {
        return fileInfo;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getPackageName() {
        return packageName;
    }

    public ApplicationInfo getApplicationInfo() {
        return applicationInfo;
    }

    /**
     * The file whose picture stands for this item: an audio file's album art when known, else the
     * file itself.
     */
    public String getThumbnailSource() {
        return thumbnailSource;
    }
}
