package com.renvivel.perfectlib;

import com.renvivel.annotation.proguard.Keep;
import com.renvivel.annotation.proguard.KeepPublicClassMembers;

/**
 * A type-safe class that represents a local path of a file.
 * This path might be a path of an asset or a file.
 * The {@link #toString()} method gives useful information for logging.
 */
@Keep
@KeepPublicClassMembers
public final class Path {

    /**
     * Creates a {@link Path} instance to represent a local path of an asset.
     *
     * @param pathToAsset a local path of an asset
     *
     * @return a {@link Path} instance
     */
    public static Path assets(final String pathToAsset) {
        // Asset paths are marked with isAssets set to true; the string itself is not checked
        // beyond null.
        return new Path(true, pathToAsset);
    }

    /**
     * Creates a {@link Path} instance to represent a local path of a file.
     *
     * @param pathToFile a local path of a file
     *
     * @return a {@link Path} instance
     */
    public static Path file(final String pathToFile) {
        return new Path(false, pathToFile);
    }

    final boolean isAssets;

    final String path;

    private Path(final boolean isAssets, final String path) {
        // Set before the null check; a null path throws anyway, so no half-built instance escapes.
        this.isAssets = isAssets;

        //noinspection ConstantConditions
        if (path == null) {
            throw new NullPointerException("path can't be null");
        }

        this.path = path;
    }

    @Override
    public final String toString() {
        return com.microsoft.clarity.os.c.d("Path")
                .f("isAssets", isAssets)
                .g("path", path)
                .toString();
    }
}
