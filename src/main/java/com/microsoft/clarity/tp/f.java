/*
 * Resolves the path of a native model file. It scans an asset folder for the first name the filter
 * accepts, then copies that asset into a same-named folder under the app's files directory the
 * first time it is asked for. Later calls find the copy and return its path without reading the
 * asset. An IOException from listing or copying is passed to rp.q.f and turns the result into "".
 */
package com.microsoft.clarity.tp;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Finds a model file in the assets: the name starts with the prefix, ends with the suffix and
 * holds the version the engine asked for. The native engine reads files only, so the model is
 * copied out of the assets once.
 */
public final class f {
    private final String prefix;
    private final String suffix;
    private final String version;

    public f(String prefix, String suffix, String version) {
        this.prefix = prefix;
        this.suffix = suffix;
        this.version = version;
    }

    public f(String version) {
        this("", "", version);
    }

    final boolean a(String name) {
        // A null version makes every name fail. Example: prefix "face", suffix ".bin" and version
        // "3" accept "face_v3.bin" but not "face_v3.dat".
        return version != null && name.startsWith(prefix) && name.endsWith(suffix) && name.contains(version);
    }

    /**
     * The file path of the first matching model in the asset folder, or "" when there is none or
     * it could not be copied.
     */
    public static String g(Context context, String assetFolder, f filter) {
        try {
            final String[] names = context.getAssets().list(assetFolder);
            if (names == null) {
                return "";
            }
            for (String name : names) {
                if (!filter.a(name)) {
                    continue;
                }
                final File target = new File(new File(context.getFilesDir(), assetFolder), name);
                // An existing copy is reused as it is, with no size or content check.
                if (!target.exists()) {
                    copy(context, assetFolder + "/" + name, target);
                }
                return target.getAbsolutePath();
            }
        } catch (IOException e) {
            com.microsoft.clarity.rp.q.f("ModelPath", "copy model failed", e);
        }
        return "";
    }

    private static void copy(Context context, String assetPath, File target) throws IOException {
        final File parent = target.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("mkdirs failed: " + parent);
        }
        // The bytes go to a temporary file that is renamed only after the copy finishes, so a
        // failed copy throws before any target exists and the next call copies again.
        final File temp = new File(target.getPath() + ".tmp");
        try (InputStream in = context.getAssets().open(assetPath); OutputStream out = new FileOutputStream(temp)) {
            final byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        if (!temp.renameTo(target)) {
            throw new IOException("rename failed: " + target);
        }
    }
}
