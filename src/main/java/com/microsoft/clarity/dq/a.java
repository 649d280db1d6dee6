/*
 * Keeps look sync state across runs in two named stores. The public field b is there for other
 * code to keep per-look versions; a private store holds the last list's digest under
 * MESSAGE_DIGEST. The static methods touch only that digest.
 */
package com.microsoft.clarity.dq;

import com.renvivel.common.utility.DatabaseSharedPreferences;

/**
 * What the SDK knows of the makeup looks between runs: b holds each look's installed version by
 * GUID, and the digest of the last look list is kept for the next sync.
 */
public final class a {
    /**
     * The field b and the method b() share a name; dq.a.b is this store, and dq.a.b() is the
     * method below.
     */
    public static final com.microsoft.clarity.rp.a b = new com.microsoft.clarity.rp.a(DatabaseSharedPreferences.getInstance("LookVersions"));
    private static final com.microsoft.clarity.rp.a LIST = new com.microsoft.clarity.rp.a(DatabaseSharedPreferences.getInstance("LookList"));
    private static final String DIGEST = "MESSAGE_DIGEST";

    private a() {
    }

    /** The digest of the last look list; empty before the first sync. */
    public static String a() {
        return LIST.getString(DIGEST, "");
    }

    /** Forgets the last look list. */
    public static void b() {
        LIST.e();
    }

    /** Keeps the digest of the look list just synced. */
    public static void c(String digest) {
        LIST.edit().putString(DIGEST, digest).commit();
    }
}
