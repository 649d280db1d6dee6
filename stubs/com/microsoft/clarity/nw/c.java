package com.microsoft.clarity.nw;

/** dagger.hilt.android.ViewModelLifecycle under its obfuscated name. */
public interface c extends dagger.hilt.android.ViewModelLifecycle {
}
