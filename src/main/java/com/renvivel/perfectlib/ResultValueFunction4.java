/*
 * Shared stateless function whose apply casts its argument to os.d and returns that object's c()
 * result, adding no conversion of its own.
 */
package com.renvivel.perfectlib;

final class ResultValueFunction4 implements com.microsoft.clarity.ht.e {
    private static final ResultValueFunction4 INSTANCE = new ResultValueFunction4();

    private ResultValueFunction4() {
    }

    public static com.microsoft.clarity.ht.e getInstance() {
        return INSTANCE;
    }

    @Override // com.microsoft.clarity.ht.e
    public final Object apply(Object obj) {
        return ((com.microsoft.clarity.os.d) obj).c();
    }
}
