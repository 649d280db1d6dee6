package com.microsoft.clarity.base;

/** Guava's Preconditions under the try-on SDK's readable name. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkArgument(boolean expression, Object message) {
        com.google.common.base.Preconditions.checkArgument(expression, message);
    }

    public static void check(boolean expression, Object message) {
        com.google.common.base.Preconditions.checkState(expression, message);
    }
}
