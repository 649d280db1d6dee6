package com.google.android.gms.location;

/** Stand-in for Play services' LocationCallback: receives the fixes of location updates. */
public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
