package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.microsoft.clarity.xi.c;
import com.microsoft.clarity.xi.e;

/**
 * Stand-in for the Google Maps fragment: there is no map renderer here, so the fragment shows
 * nothing and hands its callers a map that only keeps what is put on it.
 */
public class SupportMapFragment extends Fragment {
    private final c map = new c();

    /**
     * The map handed over is never drawn, unlike Google Maps.
     */
    public void getMapAsync(e callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}
