package com.microsoft.clarity.fj;

import android.content.Context;

/**
 * Stand-in for Play services' ProviderInstaller, which updates the device's security provider
 * through Google Play services. There is no Play services here: installIfNeeded leaves the
 * platform's provider as it is.
 */
public final class a {
    /** The version of the Play services client library the installer asks for. */
    public static final int e = 0;

    private a() {
    }

    /**
     * This never throws; the Play services call throws when Play services is missing or needs an
     * update.
     */
    public static void installIfNeeded(Context context) {
    }
}
