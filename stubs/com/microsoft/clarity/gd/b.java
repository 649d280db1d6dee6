package com.microsoft.clarity.gd;

/**
 * Stand-in for the align modes of the GPU renderer's background filter.
 */
public final class b {
    private b() {
    }

    /** How a background image is fitted to the frame. */
    public enum a {
        FIT,
        FILL,
        STRETCH;

        /** The mode of a content name; unknown names fill. */
        public static a a(String name) {
            for (a mode : values()) {
                if (mode.name().equalsIgnoreCase(name)) {
                    return mode;
                }
            }
            return FILL;
        }
    }
}
