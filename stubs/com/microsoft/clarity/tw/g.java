package com.microsoft.clarity.tw;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * dagger.hilt.android.internal.managers.SavedStateHandleHolder under its obfuscated name: holds
 * the activity's creation extras for the retained component (a = clear, b = isInvalid,
 * c = setExtras).
 */
public final class g {
    /**
     * Holds only the extras and never builds a SavedStateHandle from them, unlike Hilt's holder.
     */
    private CreationExtras extras;

    g(CreationExtras extras) {
        this.extras = extras;
    }

    public void a() {
        extras = null;
    }

    public boolean b() {
        return extras == null;
    }

    public void c(CreationExtras extras) {
        this.extras = extras;
    }
}
