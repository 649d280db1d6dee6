/*
 * Maps a component id to a file in one fixed folder and measures that file. Both go through
 * toFile, so the size always comes from the same path the id resolves to.
 */
package com.microsoft.clarity.files;

import java.io.File;

/**
 * Paths of the shared components, which are stored by id.
 */
public final class PathUtils {
    /**
     * Static helpers only, so there are no instances.
     */
    private PathUtils() {
    }

    public static File toFile(String id) {
        // The id is used as the child name exactly as given, with no checks.
        return new File(com.microsoft.clarity.cs.a.f(), id);
    }

    /** The size on disk of the component. */
    public static long sizeOf(String id) {
        return com.microsoft.clarity.util.FileUtils.sizeOf(toFile(id));
    }
}
