package com.microsoft.clarity.os;

import com.google.common.base.Joiner;

/** Guava Joiner, shaded in the try-on SDK; hands on to the real one. */
public final class b {
    private final Joiner joiner;

    private b(Joiner joiner) {
        this.joiner = joiner;
    }

    /** on(separator) */
    public static b e(String separator) {
        return new b(Joiner.on(separator));
    }

    /** join(parts) */
    public String c(Iterable<?> parts) {
        return joiner.join(parts);
    }
}
