package com.microsoft.clarity.f;

import androidx.activity.OnBackPressedCallback;

/** androidx.activity.OnBackPressedCallback under its obfuscated name: g = handleOnBackPressed. */
public abstract class n extends OnBackPressedCallback {
    public n(boolean enabled) {
        super(enabled);
    }

    public abstract void g();

    @Override
    public final void handleOnBackPressed() {
        g();
    }
}
