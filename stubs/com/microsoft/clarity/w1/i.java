package com.microsoft.clarity.w1;

/** androidx.lifecycle.LifecycleObserver under its obfuscated name. */
public interface i extends androidx.lifecycle.LifecycleObserver {
}
