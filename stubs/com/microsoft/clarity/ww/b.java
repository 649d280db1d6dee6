package com.microsoft.clarity.ww;

/** dagger.internal.Preconditions under its obfuscated name. */
public final class b {
    private b() {
    }

    /** checkNotNull */
    public static <T> T b(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /** checkBuilderRequirement */
    public static <T> void a(T requirement, Class<T> clazz) {
        if (requirement == null) {
            throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
        }
    }
}
