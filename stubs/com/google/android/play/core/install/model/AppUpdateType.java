package com.google.android.play.core.install.model;

/** Stand-in for Play Core's update types, with the SDK's values. */
public final class AppUpdateType {
    public static final int FLEXIBLE = 0;
    public static final int IMMEDIATE = 1;

    private AppUpdateType() {
    }
}
