/*
 * Keeps one shared preferences object over the PerfectLibPreferences store, created lazily by l()
 * with double-checked locking. v() saves the two parts of an init answer as JSON together with an
 * int 200 under a fixed key, and o() and p() parse those parts back. The other getters read
 * settings with built-in defaults.
 */
package com.microsoft.clarity.hs;

import com.renvivel.common.utility.DatabaseSharedPreferences;

/**
 * The SDK's own preferences: what the last init answer allowed, and the SDK's settings.
 */
public final class b extends com.microsoft.clarity.rp.c0 {
    private static final String INIT_RESPONSE = "INIT_RESPONSE";
    private static final String LICENSES = "LICENSES";
    /**
     * volatile makes an instance written inside the lock visible to threads that take the unlocked
     * path in l().
     */
    private static volatile b instance;

    private b() {
        super(DatabaseSharedPreferences.getInstance("PerfectLibPreferences"));
    }

    public static b l() {
        // Reading the field once into a local saves a second volatile read. The check inside the
        // lock stops two threads that both saw null from each building an instance.
        b preferences = instance;
        if (preferences == null) {
            synchronized (b.class) {
                if (instance == null) {
                    instance = new b();
                }
                preferences = instance;
            }
        }
        return preferences;
    }

    /** The licences of the last accepted init answer; null before the first one. */
    public com.microsoft.clarity.es.b.b_2 o() {
        final String json = getString(LICENSES, null);
        // A key that was never written or was stored as null gives null; otherwise fs.b.a_6.n
        // parses the JSON into the licence type.
        return json == null ? null : com.microsoft.clarity.fs.b.a_6.n(json, com.microsoft.clarity.es.b.b_2.class);
    }

    /** The usage-event settings of the last accepted init answer; null before the first one. */
    public com.microsoft.clarity.es.b.a p() {
        final String json = getString(INIT_RESPONSE, null);
        return json == null ? null : com.microsoft.clarity.fs.b.a_6.n(json, com.microsoft.clarity.es.b.a.class);
    }

    /** The cache size limit in megabytes. */
    public int q() {
        // The defaults apply when a key is unset: cache 100, preview off, and each makeup category
        // allowed.
        return getInt("MAX_CACHE_SIZE_IN_MB", 100);
    }

    /** Whether the SDK works on the server's preview content. */
    public boolean r() {
        return getBoolean("PREVIEW_MODE", false);
    }

    /** Whether eye makeup is allowed. */
    public boolean s() {
        return getBoolean("EYE_MAKEUP_ENABLED", true);
    }

    /** Whether lip makeup is allowed. */
    public boolean t() {
        return getBoolean("LIP_MAKEUP_ENABLED", true);
    }

    /** Whether face makeup is allowed. */
    public boolean u() {
        return getBoolean("FACE_MAKEUP_ENABLED", true);
    }

    /**
     * Keeps an accepted init answer and the status code 200 that marks it.
     */
    public void v(com.microsoft.clarity.es.b response) {
        // A missing part is stored as null, so o() or p() then return null. All three values go
        // into one edit and are written together.
        edit().putString(LICENSES, response.licenses == null ? null : com.microsoft.clarity.fs.b.a_6.o(response.licenses))
                .putString(INIT_RESPONSE, response.initResponse == null ? null : com.microsoft.clarity.fs.b.a_6.o(response.initResponse))
                .putInt("45619df4-1ce2-41cf-bc62-64d8c0fc00dc", 200)
                .commit();
    }
}
