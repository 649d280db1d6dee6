package com.microsoft.clarity.w1;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/** androidx.lifecycle.LifecycleOwnerKt under its obfuscated name: a = lifecycleScope. */
public final class k {
    private k() {
    }

    public static LifecycleCoroutineScope a(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
