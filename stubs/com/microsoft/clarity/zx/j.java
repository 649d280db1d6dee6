package com.microsoft.clarity.zx;

/** kotlin.jvm.internal.DefaultConstructorMarker under its obfuscated name. */
public final class j {
    private j() {
    }
}
