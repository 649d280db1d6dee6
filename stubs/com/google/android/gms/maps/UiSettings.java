package com.google.android.gms.maps;

/** Stand-in for the Google Maps UI settings (controls and gestures): kept, nothing drawn. */
public final class UiSettings {
    /**
     * Only stored; changing them alters no map, unlike Google Maps.
     */
    public boolean myLocationButton;
    public boolean compass;
    public boolean mapToolbar;
    public boolean zoomControls;
    public boolean rotateGestures;

    public void a(boolean enabled) {
        myLocationButton = enabled;
    }

    public void b(boolean enabled) {
        rotateGestures = enabled;
    }

    public void c(boolean enabled) {
        compass = enabled;
    }

    public void d(boolean enabled) {
        mapToolbar = enabled;
    }

    public void e(boolean enabled) {
        zoomControls = enabled;
    }
}
