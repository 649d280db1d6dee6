package com.microsoft.clarity.ss;

import com.google.common.io.Files;
import java.io.File;
import java.io.IOException;
import java.nio.MappedByteBuffer;

/** Guava Files, shaded in the try-on SDK. */
public final class d {
    private d() {
    }

    /** map(file) */
    public static MappedByteBuffer e(File file) throws IOException {
        return Files.map(file);
    }
}
