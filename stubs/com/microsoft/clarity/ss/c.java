package com.microsoft.clarity.ss;

import com.google.common.io.Closeables;
import java.io.InputStream;
import java.io.Reader;

/** Guava Closeables, shaded in the try-on SDK. */
public final class c {
    private c() {
    }

    /** closeQuietly(inputStream) */
    public static void b(InputStream inputStream) {
        Closeables.closeQuietly(inputStream);
    }

    /** closeQuietly(reader) */
    public static void c(Reader reader) {
        Closeables.closeQuietly(reader);
    }
}
