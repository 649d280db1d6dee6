package com.google.android.gms.location;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.microsoft.clarity.wi.k;

/** Stand-in for Play services' SettingsClient: the device's location setting counts as on. */
public final class SettingsClient {
    /**
     * Always succeeds; Play services fails when location is off.
     */
    public Task<k> checkLocationSettings(LocationSettingsRequest request) {
        return Tasks.forResult(new k(new LocationSettingsStates(true)));
    }
}
