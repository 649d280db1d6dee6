package com.microsoft.clarity.nw;

/** dagger.hilt.android.ActivityRetainedLifecycle under its obfuscated name. */
public interface a extends dagger.hilt.android.ActivityRetainedLifecycle {
}
