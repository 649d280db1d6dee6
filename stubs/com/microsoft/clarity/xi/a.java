package com.microsoft.clarity.xi;

import com.google.android.gms.maps.model.CameraPosition;

/** Stand-in for the Google Maps CameraUpdate (obfuscated name): the camera position to move to. */
public final class a {
    public final CameraPosition position;

    a(CameraPosition position) {
        this.position = position;
    }
}
