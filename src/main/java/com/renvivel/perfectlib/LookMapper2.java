/*
 * Shared, stateless mapper that casts each value to kr.c.a and returns LookHandler.extractGuid of
 * it.
 */
package com.renvivel.perfectlib;

final class LookMapper2 implements com.microsoft.clarity.os.a {
    private static final LookMapper2 INSTANCE = new LookMapper2();

    private LookMapper2() {}

    public static com.microsoft.clarity.os.a getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object object) {
        return LookHandler.extractGuid((com.microsoft.clarity.kr.c.a)object);
    }
}
