/*
 * A single stateless instance casts the look list item and returns LookHandler.toGuid of it. Input
 * of any other type fails with ClassCastException.
 */
package com.renvivel.perfectlib;

/**
 * Takes the GUID of a look list item.
 */
final class ServerGuidFunction implements com.microsoft.clarity.os.a {
    private static final ServerGuidFunction INSTANCE = new ServerGuidFunction();

    private ServerGuidFunction() {
    }

    static com.microsoft.clarity.os.a getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object value) {
        return LookHandler.toGuid((com.microsoft.clarity.kr.c.a) value);
    }
}
