package com.microsoft.clarity.rp;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * File helpers of the content cache.
 */
public final class m {
    private m() {
    }

    /** Copies the file, making the target's folder. */
    public static void a(File from, File to) throws IOException {
        final File parent = to.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("can't create " + parent);
        }
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            copy(in, out);
        }
    }

    /** Deletes the file, or the folder with all it holds; a missing one is fine. */
    public static boolean d(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        final File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                d(child);
            }
        }
        return file.delete();
    }

    /** Reads the stream as UTF-8 text and closes it. */
    public static String g(InputStream stream) {
        try (InputStream in = stream) {
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw t.a(e);
        }
    }

    static void copy(InputStream in, OutputStream out) throws IOException {
        final byte[] buffer = new byte[8192];
        int count;
        while ((count = in.read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
    }
}
