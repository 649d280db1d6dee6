package com.microsoft.clarity.xi;

import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Google Maps GoogleMap (obfuscated name): no map is drawn here; it keeps its
 * markers, camera and settings.
 */
public final class c {
    private final UiSettings uiSettings = new UiSettings();
    public final List<com.microsoft.clarity.zi.c> markers = new ArrayList<>();
    public CameraPosition camera;
    public boolean myLocationEnabled;

    public UiSettings b() {
        return uiSettings;
    }

    public com.microsoft.clarity.zi.c addMarker(MarkerOptions options) {
        com.microsoft.clarity.zi.c marker = new com.microsoft.clarity.zi.c(this, options);
        markers.add(marker);
        return marker;
    }

    /** Moves the camera. */
    public void c(a update) {
        camera = update.position;
    }

    /** Shows the device's position (my-location layer). */
    public void d(boolean enabled) {
        // No location permission is checked, though the Google Maps call throws a
        // SecurityException when that permission is missing.
        myLocationEnabled = enabled;
    }
}
