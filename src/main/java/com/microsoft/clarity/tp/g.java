/*
 * Picks a model file already on disk by listing a folder through this filter, which accepts any
 * name that contains the version.
 */
package com.microsoft.clarity.tp;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Finds a model file in a folder by the version the engine asked for.
 */
public final class g implements FilenameFilter {
    private final String version;

    public g(String version) {
        this.version = version;
    }

    @Override
    public boolean accept(File dir, String name) {
        return version != null && name.contains(version);
    }

    /** The path of the first matching file in the folder, or "" when there is none. */
    public static String a(String folder, g filter) {
        // listFiles returns null when the folder is not a readable directory, and that case
        // returns "" like an empty folder.
        final File[] files = new File(folder).listFiles(filter);
        return files == null || files.length == 0 ? "" : files[0].getAbsolutePath();
    }
}
