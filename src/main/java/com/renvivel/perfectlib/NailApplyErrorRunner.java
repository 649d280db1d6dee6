/*
 * Defers reporting of a nail apply failure. create captures the helper, the throwable and the
 * callback, and run passes them in that order to NailVtoHelper.access$66000.
 */
package com.renvivel.perfectlib;

final class NailApplyErrorRunner implements Runnable {
    /**
     * All fields are final and set at creation, so one runner reports exactly one error to one
     * callback.
     */
    private final NailVtoHelper owner;
    private final Throwable error;
    private final NailVtoApplier.ApplyCallback callback;
    private NailApplyErrorRunner(NailVtoHelper owner, Throwable error, NailVtoApplier.ApplyCallback callback) {
        this.owner = owner;
        this.error = error;
        this.callback = callback;
    }
    public static Runnable create(NailVtoHelper owner, Throwable error, NailVtoApplier.ApplyCallback callback) {
        return new NailApplyErrorRunner(owner, error, callback);
    }
    @Override
    public final void run() {
        NailVtoHelper.access$66000(owner, error, callback);
    }
}
