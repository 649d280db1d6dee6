/*
 * Copies a file or a stream into a target file, creating the target's parent folders first. An
 * IOException is passed to rp.t.a and whatever it returns is thrown.
 */
package com.microsoft.clarity.hp;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies preloaded content into the SDK's folders.
 */
public final class a {
    private a() {
    }

    /** Copies the file. */
    public static void c(File from, File to) {
        try {
            // A missing source throws FileNotFoundException here, which the catch converts; once
            // the stream is open, d() owns it and closes it.
            d(new FileInputStream(from), to);
        } catch (IOException e) {
            throw com.microsoft.clarity.rp.t.a(e);
        }
    }

    /** Writes the stream into the file, making its folder, and closes the stream. */
    public static void d(InputStream stream, File to) {
        final File parent = to.getParentFile();
        if (parent != null && !parent.isDirectory()) {
            // The result of mkdirs is not checked. If the folder still can't be made, opening the
            // output below fails and goes through the catch.
            parent.mkdirs();
        }
        // try-with-resources closes both the given stream and the output, even on failure, so
        // callers must not reuse the stream. An existing target file is truncated.
        try (InputStream in = stream; OutputStream out = new FileOutputStream(to)) {
            final byte[] buffer = new byte[8192];
            int count;
            // read returns -1 at end of stream, and only the bytes actually read are written, so a
            // short last chunk of, say, 100 bytes writes 100.
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        } catch (IOException e) {
            throw com.microsoft.clarity.rp.t.a(e);
        }
    }
}
