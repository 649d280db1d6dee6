package com.microsoft.clarity.zi;

import com.google.android.gms.maps.model.MarkerOptions;

/** Stand-in for the Google Maps Marker (obfuscated name): a() takes it off the map. */
public final class c {
    private final com.microsoft.clarity.xi.c map;
    public final MarkerOptions options;

    public c(com.microsoft.clarity.xi.c map, MarkerOptions options) {
        this.map = map;
        this.options = options;
    }

    public void a() {
        map.markers.remove(this);
    }
}
