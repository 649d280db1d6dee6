package com.microsoft.clarity.ss;

import com.google.common.io.ByteStreams;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Guava ByteStreams, shaded in the try-on SDK. */
public final class b {
    private b() {
    }

    /** copy(from, to) */
    public static long a(InputStream from, OutputStream to) throws IOException {
        return ByteStreams.copy(from, to);
    }
}
