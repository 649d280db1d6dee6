package com.microsoft.clarity.xi;

import com.google.android.gms.maps.model.CameraPosition;

/** Stand-in for the Google Maps CameraUpdateFactory (obfuscated name). */
public final class b {
    private b() {
    }

    public static a newCameraPosition(CameraPosition position) {
        return new a(position);
    }
}
