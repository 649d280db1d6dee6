package com.microsoft.clarity.ww;

/** dagger.internal.Provider under its obfuscated name. */
public interface c<T> {
    T get();
}
