/*
 * A shared stateless function that casts its input to String and returns
 * ContentLoader.parseTrimmedInt of it. An input that is not a String throws ClassCastException.
 */
package com.renvivel.perfectlib;

/**
 * Parses a trimmed integer.
 */
final class IntParser implements com.microsoft.clarity.os.a {
    private static final IntParser INSTANCE = new IntParser();

    private IntParser() {
    }

    static com.microsoft.clarity.os.a getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object value) {
        return ContentLoader.parseTrimmedInt((String) value);
    }
}
