/*
 * Stateless shared action whose run() only calls ContentLoader.logSkuSetUpdateDone. create()
 * always returns the one instance that is built when the class loads.
 */
package com.renvivel.perfectlib;

/**
 * Logs a finished SKU set update.
 */
final class DoneAction implements com.microsoft.clarity.ht.a {
    private static final DoneAction INSTANCE = new DoneAction();

    private DoneAction() {
    }

    static com.microsoft.clarity.ht.a create() {
        return INSTANCE;
    }

    @Override
    public final void run() throws Exception {
        ContentLoader.logSkuSetUpdateDone();
    }
}
