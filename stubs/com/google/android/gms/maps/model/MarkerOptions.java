package com.google.android.gms.maps.model;

import com.microsoft.clarity.zi.a;

/** Stand-in for the Google Maps MarkerOptions: position, title (e2) and icon of a pin. */
public final class MarkerOptions {
    public LatLng position;
    public String title;
    public a icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions e2(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions icon(a icon) {
        this.icon = icon;
        return this;
    }
}
