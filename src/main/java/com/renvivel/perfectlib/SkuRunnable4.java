/*
 * Runnable bound at creation to one np.t owner; run() passes that owner to SkuHandler.access$71200
 * and does nothing else, so repeated runs repeat the call.
 */
package com.renvivel.perfectlib;

final class SkuRunnable4 implements Runnable {
    private final com.microsoft.clarity.np.t owner;

    private SkuRunnable4(com.microsoft.clarity.np.t owner) {
        this.owner = owner;
    }

    public static Runnable create(com.microsoft.clarity.np.t owner) {
        return new SkuRunnable4(owner);
    }

    @Override
    public final void run() {
        SkuHandler.access$71200(owner);
    }
}
