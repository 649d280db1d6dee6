package com.microsoft.clarity.e;

/**
 * An outline helper of the code shrinker: it stands where the shrinker dropped a cast of a value
 * that the next statement never uses (the caller throws right after it).
 */
public final class a {
    private a() {
    }

    public static void a(Object value) {
    }
}
