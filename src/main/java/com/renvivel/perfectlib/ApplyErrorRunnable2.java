/*
 * Holds an error and an ApplyCallback for a NailVtoHelper so they can be delivered later, on
 * whichever thread runs this Runnable, through NailVtoHelper.access$66600.
 */
package com.renvivel.perfectlib;

final class ApplyErrorRunnable2 implements Runnable {
    private final NailVtoHelper owner;
    private final Throwable error;
    private final NailVtoApplier.ApplyCallback callback;


    private ApplyErrorRunnable2(NailVtoHelper owner, Throwable error, NailVtoApplier.ApplyCallback callback) {
        this.owner = owner;
        this.error = error;
        this.callback = callback;
    }

    public static Runnable create(NailVtoHelper owner, Throwable error, NailVtoApplier.ApplyCallback callback) {
        return new ApplyErrorRunnable2(owner, error, callback);
    }

    /**
     * Unlike ApplyErrorConsumer8, the helper here takes the error before the callback, so the
     * argument order must match.
     */
    @Override
    public final void run() {
        NailVtoHelper.access$66600(this.owner, this.error, this.callback);
    }
}
