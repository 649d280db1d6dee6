/*
 * Turns null into an empty String or an immutable empty list, and passes any other value through
 * as the same object.
 */
package com.microsoft.clarity.js;

import java.util.Collections;
import java.util.List;

/**
 * Null to empty for the values the SDK hands to the app.
 */
public final class c {
    private c() {
    }

    public static String a(String value) {
        return value == null ? "" : value;
    }

    public static List b(List list) {
        return list == null ? Collections.emptyList() : list;
    }
}
