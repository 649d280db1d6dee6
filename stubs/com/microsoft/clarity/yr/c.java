package com.microsoft.clarity.yr;

/**
 * Stand-in for the SDK's usage-event fields; b names where a look or SKU is used.
 */
public final class c {
    private c() {
    }

    public enum b {
        CAM,
        PHOTO,
    }
}
