/*
 * Stateless mapper that returns the result of calling a() on the mr.b object passed to apply.
 */
package com.renvivel.perfectlib;

final class ResultValueMapper2 implements com.microsoft.clarity.ht.e {
    /**
     * One shared instance, since there is no state to keep apart.
     */
    private static final ResultValueMapper2 INSTANCE = new ResultValueMapper2();

    private ResultValueMapper2() {
    }

    public static com.microsoft.clarity.ht.e instance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object obj) {
        return ((com.microsoft.clarity.mr.b) obj).a();
    }
}
