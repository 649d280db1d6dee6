package com.microsoft.clarity.vw;

/** dagger.hilt.internal.UnsafeCasts under its obfuscated name: a = unsafeCast. */
public final class d {
    private d() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T a(Object obj) {
        return (T) obj;
    }
}
