package com.microsoft.clarity.rw;

import androidx.lifecycle.SavedStateHandle;

/**
 * dagger.hilt.android.internal.builders.ViewModelComponentBuilder under its obfuscated name:
 * a = savedStateHandle, b = viewModelLifecycle, j = build.
 */
public interface d {
    d a(SavedStateHandle handle);

    d b(com.microsoft.clarity.nw.c viewModelLifecycle);

    Object j();
}
