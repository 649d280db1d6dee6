package com.microsoft.clarity.vw;

/** dagger.hilt.internal.Preconditions under its obfuscated name: c = checkState. */
public final class c {
    private c() {
    }

    public static void c(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalStateException(errorMessage);
        }
    }
}
