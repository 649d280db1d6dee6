/*
 * A shared stateless function that casts its input to the item type LookHandler.guidOf takes and
 * returns that method's result. getInstance always returns the same instance.
 */
package com.renvivel.perfectlib;

/**
 * Takes the GUID of a look list item.
 */
final class GuidFunction implements com.microsoft.clarity.os.a {
    private static final GuidFunction INSTANCE = new GuidFunction();

    private GuidFunction() {
    }

    static com.microsoft.clarity.os.a getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object value) {
        return LookHandler.guidOf((com.microsoft.clarity.kr.c.a) value);
    }
}
