package com.microsoft.clarity.xi;

/** Stand-in for the Google Maps OnMapReadyCallback (obfuscated name). */
public interface e {
    void onMapReady(c map);
}
