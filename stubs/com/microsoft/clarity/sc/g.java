package com.microsoft.clarity.sc;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.microsoft.clarity.zc.l;

import java.util.HashSet;
import java.util.Set;

/** com.bumptech.glide.manager.LifecycleLifecycle under its obfuscated name: follows an androidx Lifecycle. */
public final class g implements e, DefaultLifecycleObserver {
    private final Set<f> listeners = new HashSet<>();
    private final Lifecycle lifecycle;

    public g(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
    }

    /** A lifecycle that is always started, for loads made with the application context. */
    public static e application() {
        return new c();
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        for (f listener : l.getSnapshot(listeners)) {
            listener.b();
        }
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        for (f listener : l.getSnapshot(listeners)) {
            listener.c();
        }
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        for (f listener : l.getSnapshot(listeners)) {
            listener.onDestroy();
        }
        owner.getLifecycle().removeObserver(this);
    }

    @Override
    public void a(f listener) {
        listeners.add(listener);
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            listener.onDestroy();
        } else if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            listener.b();
        } else {
            listener.c();
        }
    }

    @Override
    public void f(f listener) {
        listeners.remove(listener);
    }
}
