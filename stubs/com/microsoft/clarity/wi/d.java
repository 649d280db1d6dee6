package com.microsoft.clarity.wi;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;

/**
 * Stand-in for Play services' FusedLocationProviderClient (obfuscated name). There is no location
 * device here: no fix is known and no update comes, unless a test sets {@link #fix}.
 */
public final class d {
    /** The device's position as a test sets it; null: no fix. */
    public static Location fix;

    public Task<Location> getLastLocation() {
        return Tasks.forResult(fix);
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        final Location location = fix;
        if (location != null) {
            // Posts at most one result, and removeLocationUpdates cancels nothing, whereas Play
            // services keeps sending updates until they are removed.
            new Handler(looper != null ? looper : Looper.getMainLooper())
                    .post(() -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location))));
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        return Tasks.forResult(null);
    }
}
