/*
 * Sums sizes by walking folders recursively, and delete only forwards the file to rp.m.d.
 */
package com.microsoft.clarity.util;

import java.io.File;

/**
 * File helpers.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /** Deletes the file, or the folder with all it holds. */
    public static void delete(File file) {
        com.microsoft.clarity.rp.m.d(file);
    }

    /** The size of the file, or of all files in the folder. */
    public static long sizeOf(File file) {
        // listFiles is null for a plain file, a missing path or an I/O error, and each of these
        // then counts as file.length(), which is 0 when the path is missing; a folder holding a
        // 10-byte file and a subfolder with a 5-byte file gives 15.
        final File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0L;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }
}
