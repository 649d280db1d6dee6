/*
 * Resolves the perfectlib folder under the files directory of the object cp.a.d() returns, and
 * creates the folder when it is absent.
 */
package com.microsoft.clarity.hs;

import java.io.File;

/**
 * The SDK's folder in the app's private files, where downloaded content is kept.
 */
public final class a {
    private a() {
    }

    public static File c() {
        return new File(com.microsoft.clarity.cp.a.d().getFilesDir(), "perfectlib");
    }

    /**
     * Makes the folder when it is missing.
     */
    public static void d() {
        final File folder = c();
        // If the folder exists, mkdirs is skipped. A failed creation is only logged, so d()
        // returns normally either way.
        if (!folder.isDirectory() && !folder.mkdirs()) {
            com.microsoft.clarity.rp.q.e("ContentFolder", "can't create " + folder);
        }
    }
}
