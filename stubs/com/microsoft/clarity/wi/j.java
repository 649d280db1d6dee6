package com.microsoft.clarity.wi;

import android.content.Context;

import com.google.android.gms.location.SettingsClient;

/** Stand-in for Play services' LocationServices (obfuscated name): the location clients. */
public final class j {
    private j() {
    }

    public static d a(Context context) {
        return new d();
    }

    public static SettingsClient c(Context context) {
        return new SettingsClient();
    }
}
