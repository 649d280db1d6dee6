package com.microsoft.clarity.yr;

import android.util.Log;

/**
 * Stand-in for the try-on SDK's feature-usage event (sent to the SDK maker's analytics server in
 * the device build). The event is only logged; nothing leaves the device.
 */
public final class b {
    /** The try-on feature that was used. */
    public enum a {
        MAKEUP,
        NAILS,
        WATCH,
        BRACELET,
        RING
    }

    private final a feature;

    public b(a feature) {
        this.feature = feature;
    }

    /** Sends the event. */
    public void e() {
        Log.d("UsageEvent", "feature used: " + feature);
    }
}
