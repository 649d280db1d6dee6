package com.microsoft.clarity.sw;

import dagger.hilt.android.lifecycle.RetainedLifecycle;

import java.util.HashSet;
import java.util.Set;

/**
 * dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl under its obfuscated name: the
 * lifecycle of a retained or view model component, cleared once.
 */
public final class c implements com.microsoft.clarity.nw.a, com.microsoft.clarity.nw.c {
    private final Set<RetainedLifecycle.OnClearedListener> listeners = new HashSet<>();
    private boolean onClearedDispatched = false;

    @Override
    public void addOnClearedListener(RetainedLifecycle.OnClearedListener listener) {
        checkNotCleared();
        listeners.add(listener);
    }

    @Override
    public void removeOnClearedListener(RetainedLifecycle.OnClearedListener listener) {
        checkNotCleared();
        listeners.remove(listener);
    }

    /**
     * Runs on any thread here; Hilt's RetainedLifecycleImpl throws when listeners are added,
     * removed or cleared off the main thread.
     */
    public void dispatchOnCleared() {
        onClearedDispatched = true;
        for (RetainedLifecycle.OnClearedListener listener : listeners) {
            listener.onCleared();
        }
    }

    private void checkNotCleared() {
        if (onClearedDispatched) {
            throw new IllegalStateException("There was a race between the call to add/remove an OnClearedListener and onCleared(). This can happen when posting to the Main thread from a background thread, which is not supported.");
        }
    }
}
