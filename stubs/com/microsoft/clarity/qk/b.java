package com.microsoft.clarity.qk;

import android.app.Activity;

import com.google.android.play.core.tasks.Task;
import com.microsoft.clarity.tk.a;

/**
 * Stand-in for Play Core's AppUpdateManager (there is no store to ask): e() getAppUpdateInfo
 * always answers "no update available", so a() startUpdateFlowForResult is never reached; b/c
 * register and unregister the install listener, d() completeUpdate does nothing.
 */
public class b {
    /**
     * Listeners are stored but never notified, whereas Play Core reports install state changes to
     * its registered listeners.
     */
    private final java.util.List<a> listeners = new java.util.ArrayList<>();

    public Task<com.microsoft.clarity.qk.a> e() {
        return new Task<>(new com.microsoft.clarity.qk.a(1));
    }

    public boolean a(com.microsoft.clarity.qk.a info, int updateType, Activity activity, int requestCode) {
        return false;
    }

    public void b(a listener) { listeners.add(listener); }

    public void c(a listener) { listeners.remove(listener); }

    public void d() {
    }
}
