package com.microsoft.clarity.zc;

/** com.bumptech.glide.util.Preconditions under its obfuscated name: d = checkNotNull. */
public final class k {
    private k() {
    }

    public static <T> T d(T arg) {
        if (arg == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return arg;
    }
}
