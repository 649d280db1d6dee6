package com.microsoft.clarity.tw;

/** dagger.hilt.android.internal.managers.ComponentSupplier under its obfuscated name. */
public interface e {
    Object get();
}
