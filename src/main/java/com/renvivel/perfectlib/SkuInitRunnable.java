/*
 * Shared stateless action that calls SkuHandler.access$68200 each time it runs; it holds no
 * fields, so one instance serves all callers.
 */
package com.renvivel.perfectlib;

final class SkuInitRunnable implements com.microsoft.clarity.ht.a {

    private static final SkuInitRunnable INSTANCE = new SkuInitRunnable();

    private SkuInitRunnable() {
    }

    public static com.microsoft.clarity.ht.a getInstance() {
        return INSTANCE;
    }

    @Override // com.microsoft.clarity.ht.a
    public final void run() {
        SkuHandler.access$68200();
    }
}
