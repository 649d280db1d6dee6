/*
 * A shared stateless function that casts its input to the type LookHandler.isModified takes and
 * returns that method's result.
 */
package com.renvivel.perfectlib;

/**
 * Whether the server's look list changed.
 */
final class NeedToUpdateFunction implements com.microsoft.clarity.ht.e {
    private static final NeedToUpdateFunction INSTANCE = new NeedToUpdateFunction();

    private NeedToUpdateFunction() {
    }

    static com.microsoft.clarity.ht.e getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object value) throws Exception {
        return LookHandler.isModified((com.microsoft.clarity.np.w.c) value);
    }
}
