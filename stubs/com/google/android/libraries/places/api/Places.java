package com.google.android.libraries.places.api;

import android.content.Context;

/** Stand-in for the Google Places SDK's entry point: there is no place search here; it keeps the key it is given. */
public final class Places {
    private static String apiKey;

    private Places() {
    }

    public static boolean isInitialized() {
        return apiKey != null;
    }

    public static void initialize(Context context, String key) {
        apiKey = key;
    }
}
