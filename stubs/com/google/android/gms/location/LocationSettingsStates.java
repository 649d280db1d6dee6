package com.google.android.gms.location;

/** Stand-in for Play services' LocationSettingsStates: T1 tells whether location can be used. */
public final class LocationSettingsStates {
    private final boolean usable;

    LocationSettingsStates(boolean usable) {
        this.usable = usable;
    }

    public boolean T1() {
        return usable;
    }
}
