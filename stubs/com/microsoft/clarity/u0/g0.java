package com.microsoft.clarity.u0;

import android.view.View;

import androidx.core.view.OneShotPreDrawListener;

/** androidx.core.view.OneShotPreDrawListener under its obfuscated name: a = add. */
public final class g0 {
    private g0() {
    }

    public static OneShotPreDrawListener a(View view, Runnable runnable) {
        return OneShotPreDrawListener.add(view, runnable);
    }
}
