package com.microsoft.clarity.w1;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * androidx.lifecycle.DefaultLifecycleObserver under its obfuscated name. The lifecycle calls the
 * real callbacks, which hand on to the obfuscated ones: b = onResume, c = onPause, e = onDestroy;
 * onStart and onStop keep their names but take a j.
 */
public interface e extends DefaultLifecycleObserver {

    default void b(j owner) {
    }

    default void c(j owner) {
    }

    default void e(j owner) {
    }

    default void onStart(j owner) {
    }

    default void onStop(j owner) {
    }

    @Override
    default void onResume(LifecycleOwner owner) {
        // Callbacks get a new wrapper each time rather than the owner the lifecycle passed, as
        // AndroidX would pass it, unless that owner is already a j.
        b(j.of(owner));
    }

    @Override
    default void onPause(LifecycleOwner owner) {
        c(j.of(owner));
    }

    @Override
    default void onDestroy(LifecycleOwner owner) {
        e(j.of(owner));
    }

    @Override
    default void onStart(LifecycleOwner owner) {
        onStart(j.of(owner));
    }

    @Override
    default void onStop(LifecycleOwner owner) {
        onStop(j.of(owner));
    }
}
