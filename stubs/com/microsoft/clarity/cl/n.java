package com.microsoft.clarity.cl;

import com.google.common.base.Preconditions;

/** Guava Preconditions (the app's copy). */
public final class n {
    private n() {
    }

    /** checkArgument(expression, errorMessage) */
    public static void e(boolean expression, Object errorMessage) {
        Preconditions.checkArgument(expression, errorMessage);
    }
}
