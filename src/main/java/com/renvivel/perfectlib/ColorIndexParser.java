/*
 * Stateless shared instance; apply casts its input to String and forwards it to
 * ContentLoader.parseColorIndex.
 */
package com.renvivel.perfectlib;

/**
 * Parses a color index of a sub palette GUID.
 */
final class ColorIndexParser implements com.microsoft.clarity.os.a {
    private static final ColorIndexParser INSTANCE = new ColorIndexParser();

    private ColorIndexParser() {
    }

    static com.microsoft.clarity.os.a getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object value) {
        // A value that is not a String throws ClassCastException here.
        return ContentLoader.parseColorIndex((String) value);
    }
}
