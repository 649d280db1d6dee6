package com.microsoft.clarity.os;

import com.google.common.base.Strings;

/** Guava Strings, shaded in the try-on SDK. */
public final class h {
    private h() {
    }

    /** nullToEmpty(string) */
    public static String c(String string) {
        return Strings.nullToEmpty(string);
    }
}
