/*
 * Stateless mapper, shared through INSTANCE, that passes an np.w.c result to
 * NailLookHandler.isResponseModified and returns that call's result from apply.
 */
package com.renvivel.perfectlib;

final class NailLookMapper4 implements com.microsoft.clarity.ht.e {
    private static final NailLookMapper4 INSTANCE = new NailLookMapper4();

    private NailLookMapper4() {}

    public static com.microsoft.clarity.ht.e create() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object result) {
        return NailLookHandler.isResponseModified((com.microsoft.clarity.np.w.c) result);
    }
}
