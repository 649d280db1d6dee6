package com.microsoft.clarity.rw;

/**
 * dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder under its obfuscated
 * name: a = savedStateHandleHolder, j = build.
 */
public interface b {
    b a(com.microsoft.clarity.tw.g savedStateHandleHolder);

    Object j();
}
