/*
 * Keeps nail look sync state in two named stores: the public field b for per-look versions, and a
 * private store holding the last list's digest and its items as JSON text.
 */
package com.microsoft.clarity.dq;

import com.renvivel.common.utility.DatabaseSharedPreferences;

/**
 * What the SDK knows of the nail looks between runs: b holds each nail look's installed version
 * by GUID; the last nail look list is kept with its digest.
 */
public final class b {
    public static final com.microsoft.clarity.rp.a b = new com.microsoft.clarity.rp.a(DatabaseSharedPreferences.getInstance("NailLookVersions"));
    private static final com.microsoft.clarity.rp.a LIST = new com.microsoft.clarity.rp.a(DatabaseSharedPreferences.getInstance("NailLookList"));
    private static final String DIGEST = "MESSAGE_DIGEST";
    private static final String ITEMS = "ITEMS";

    private b() {
    }

    /** Forgets the last nail look list. */
    public static void a() {
        LIST.e();
    }

    /** The digest of the last nail look list; empty before the first sync. */
    public static String b() {
        // The letters differ from dq.a: here b() reads the digest, while in dq.a it is a().
        return LIST.getString(DIGEST, "");
    }

    /** The JSON of the last nail look list's items; an empty list before the first sync. */
    public static String c() {
        return LIST.getString(ITEMS, "[]");
    }

    /** Keeps the nail look list just synced. */
    public static void e(String digest, String itemsJson) {
        // Both keys go in one edit and one commit, so the digest and its items are written
        // together.
        LIST.edit().putString(DIGEST, digest).putString(ITEMS, itemsJson).commit();
    }
}
