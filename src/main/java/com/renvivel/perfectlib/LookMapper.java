/*
 * A stateless mapper that is shared as one instance. apply casts its input to the type named in
 * its body and returns the result of LookHandler.access$66700.
 */
package com.renvivel.perfectlib;

final class LookMapper implements com.microsoft.clarity.ht.e {
    private static final LookMapper instance = new LookMapper();

    public static com.microsoft.clarity.ht.e getInstance() {
        return instance;
    }

    private LookMapper() {
    }

    @Override // com.microsoft.clarity.ht.e
    public final Object apply(Object obj) {
        return LookHandler.access$66700((com.microsoft.clarity.np.w.c) obj);
    }
}
