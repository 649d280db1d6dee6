/*
 * A function that casts its argument to com.microsoft.clarity.os.d and returns its c() value. It
 * is stateless, so one shared instance serves all create calls.
 */
package com.renvivel.perfectlib;

final class ResultExtractor
implements com.microsoft.clarity.ht.e {
    private static final ResultExtractor instance = new ResultExtractor();

    private ResultExtractor() {
    }

    public static com.microsoft.clarity.ht.e create() {
        return instance;
    }

    @Override
    public final Object apply(Object object) {
        return ((com.microsoft.clarity.os.d)object).c();
    }
}
