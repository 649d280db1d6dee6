package com.microsoft.clarity.t00;

import kotlin.text.StringsKt;

/**
 * kotlin.text.StringsKt under its obfuscated name: N = equals, w = endsWith,
 * P = contains$default, G = replace$default, j1 = take, k1 = takeLast. In the $default forms bit
 * 2 (or 8) of the mask leaves ignoreCase at its default, false.
 */
public final class n {
    private n() {
    }

    public static boolean N(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static boolean w(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean P(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object unused) {
        return StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }

    public static String G(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object unused) {
        return StringsKt.replace(text, oldValue, newValue, (mask & 8) == 0 && ignoreCase);
    }

    public static String j1(String text, int n) {
        return StringsKt.take(text, n);
    }

    public static String k1(String text, int n) {
        return StringsKt.takeLast(text, n);
    }
}
