package com.microsoft.clarity.jx;

import kotlin.Unit;

/** kotlin.Unit under its obfuscated name: a = INSTANCE. */
public final class g0 {
    public static final Unit a = Unit.INSTANCE;

    private g0() {
    }
}
