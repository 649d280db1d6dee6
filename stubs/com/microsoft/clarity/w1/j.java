package com.microsoft.clarity.w1;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/** androidx.lifecycle.LifecycleOwner under its obfuscated name. */
public interface j extends LifecycleOwner {

    /** The owner itself when it is a j, else a j that hands on its lifecycle. */
    static j of(final LifecycleOwner owner) {
        if (owner instanceof j) {
            return (j) owner;
        }
        return new j() {
            @Override
            public Lifecycle getLifecycle() {
                return owner.getLifecycle();
            }
        };
    }
}
