/*
 * Static stream and path helpers. a closes without throwing, and e makes a folder path ready to
 * have a file name appended.
 */
package com.microsoft.clarity.lp;

import java.io.Closeable;
import java.io.IOException;

/**
 * Path and stream helpers.
 */
public final class a {
    private a() {
    }

    /** Closes the stream; a failure to close is only logged. */
    public static void a(Closeable closeable) {
        // A null stream is a no-op, so callers may pass a stream that never opened.
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            com.microsoft.clarity.rp.q.d("IO", "close failed", e);
        }
    }

    /** The folder path with one trailing '/', so file names can be appended; empty stays empty. */
    public static String e(String path) {
        // Examples: null gives "", "" stays "", "a/b/" is returned as is and "a/b" becomes "a/b/".
        // A path already ending in several slashes is not trimmed.
        if (path == null || path.isEmpty() || path.endsWith("/")) {
            return path == null ? "" : path;
        }
        return path + "/";
    }
}
