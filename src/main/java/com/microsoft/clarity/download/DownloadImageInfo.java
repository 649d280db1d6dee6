/*
 * Holds one download row's key, folder, path and size, fixed at construction, as DownloadImageDao
 * writes and reads them.
 */
package com.microsoft.clarity.download;

/**
 * An image downloaded for a content folder, by its key (the address it came from).
 */
public final class DownloadImageInfo {
    private final String key;
    private final String folder;
    private final String path;
    private final long size;

    public DownloadImageInfo(String key, String folder, String path, long size) {
        this.key = key;
        this.folder = folder;
        this.path = path;
        this.size = size;
    }

    public String key() {
        return key;
    }

    public String folder() {
        return folder;
    }

    public String path() {
        return path;
    }

    public long size() {
        return size;
    }

    /**
     * Builds text only. Equality stays Object identity, since the class does not override equals.
     */
    public String describe() {
        return "DownloadImageInfo{key=" + key + ", folder=" + folder + ", path=" + path + ", size=" + size + "}";
    }
}
