package com.microsoft.clarity.wi;

import com.google.android.gms.location.LocationSettingsStates;

/** Stand-in for Play services' LocationSettingsResponse (obfuscated name): b() gives the states. */
public final class k {
    private final LocationSettingsStates states;

    public k(LocationSettingsStates states) {
        this.states = states;
    }

    public LocationSettingsStates b() {
        return states;
    }
}
