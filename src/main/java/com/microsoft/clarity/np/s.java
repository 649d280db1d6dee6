/*
 * Groups the download priority enum; the private constructor keeps s itself from being
 * instantiated.
 */
package com.microsoft.clarity.np;

/**
 * Download scheduling.
 */
public final class s {
    private s() {
    }

    /**
     * The priority of a download: content the user waits for goes first, background updates and
     * preloads after it.
     */
    public enum c {
        LOW,
        NORMAL
    }
}
