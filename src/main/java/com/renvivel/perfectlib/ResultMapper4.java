/*
 * Stateless shared mapping that casts each input to b_2 and returns ArResultHandler.processResult
 * for it; a value of any other type fails the cast.
 */
package com.renvivel.perfectlib;

final class ResultMapper4 implements com.microsoft.clarity.ht.e {

    private static final ResultMapper4 INSTANCE = new ResultMapper4();

    private ResultMapper4() {
    }

    public static com.microsoft.clarity.ht.e getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(final Object obj) {
        return ArResultHandler.processResult((com.microsoft.clarity.mr.b.b_2) obj);
    }
}
