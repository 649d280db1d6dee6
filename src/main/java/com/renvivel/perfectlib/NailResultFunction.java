/*
 * A shared mapping step with no state that casts each input to c and returns
 * NailLookHandler.handleSyncResponse of it.
 */
package com.renvivel.perfectlib;

final class NailResultFunction implements com.microsoft.clarity.ht.e {
    private static final NailResultFunction INSTANCE = new NailResultFunction();

    private NailResultFunction() {
    }

    public static com.microsoft.clarity.ht.e getInstance() {
        return INSTANCE;
    }

    @Override // com.microsoft.clarity.ht.e
    public final Object apply(Object obj) {
        return NailLookHandler.handleSyncResponse((com.microsoft.clarity.np.w.c) obj);
    }
}
