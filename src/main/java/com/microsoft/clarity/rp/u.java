package com.microsoft.clarity.rp;

/**
 * Range checks and scaling of effect values.
 */
public final class u {
    private u() {
    }

    /** A two-way value in [-100, 100]; throws when it is outside. */
    public static int a(int value, String name) {
        if (value < -100 || value > 100) {
            throw new IllegalArgumentException(name + " must be in [-100, 100] but was " + value);
        }
        return value;
    }

    /** A one-way value in [0, 100]; throws when it is outside. */
    public static int c(int value, String name) {
        if (value < 0 || value > 100) {
            throw new IllegalArgumentException(name + " must be in [0, 100] but was " + value);
        }
        return value;
    }

    /** An intensity in [0, 100] as the engine's [0, 1]. */
    public static float d(float intensity) {
        return Math.max(0f, Math.min(100f, intensity)) / 100f;
    }

    /** A shine in [0, 100] as the engine's [0, 1]. */
    public static float e(float shine) {
        return Math.max(0f, Math.min(100f, shine)) / 100f;
    }
}
