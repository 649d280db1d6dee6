package com.microsoft.clarity.tk;

import com.google.android.play.core.install.InstallState;

/** Stand-in for Play Core's InstallStateUpdatedListener under its obfuscated name. */
public interface a {
    void a(InstallState installState);
}
