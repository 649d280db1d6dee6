/*
 * Stateless shared action whose run() only calls ContentLoader.logSkuSetUpdateDisposed. create()
 * always returns the same single instance instead of allocating a new one.
 */
package com.renvivel.perfectlib;

/**
 * Logs a disposed SKU set update.
 */
final class DisposedAction implements com.microsoft.clarity.ht.a {
    private static final DisposedAction INSTANCE = new DisposedAction();

    private DisposedAction() {
    }

    static com.microsoft.clarity.ht.a create() {
        return INSTANCE;
    }

    @Override
    public final void run() throws Exception {
        ContentLoader.logSkuSetUpdateDisposed();
    }
}
