/*
 * A shared mapping step with no state that casts each input to b and returns what its b method
 * gives. One instance serves all callers.
 */
package com.renvivel.perfectlib;

final class ResultValueFunction5 implements com.microsoft.clarity.ht.e {
    private static final ResultValueFunction5 INSTANCE = new ResultValueFunction5();

    private ResultValueFunction5() {
    }

    public static com.microsoft.clarity.ht.e getInstance() {
        return INSTANCE;
    }

    @Override // com.microsoft.clarity.ht.e
    public final Object apply(Object obj) {
        return ((com.microsoft.clarity.mr.b) obj).b();
    }
}
