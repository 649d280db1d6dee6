/*
 * Shared stateless mapper that casts its input to String and returns ContentLoader.parseColorIndex
 * of it. Null or malformed strings are handled there, not here.
 */
package com.renvivel.perfectlib;

final class StringMapper3 implements com.microsoft.clarity.os.a {
    private static final StringMapper3 instance;

    private StringMapper3() {
    }

    static {
        instance = new StringMapper3();
    }

    public static com.microsoft.clarity.os.a getInstance() {
        return instance;
    }

    @Override
    public final Object apply(Object obj) {
        return ContentLoader.parseColorIndex((String) obj);
    }
}
