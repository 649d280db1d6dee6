/*
 * Packages an NailVtoHelper, an error and an apply callback as a Runnable, so the helper's error
 * handling can run wherever a Runnable is accepted.
 */
package com.renvivel.perfectlib;

final class ApplyErrorRunnable implements Runnable {
    private final NailVtoHelper owner;
    private final Throwable error;
    private final NailVtoApplier.ApplyCallback callback;

    private ApplyErrorRunnable(
            NailVtoHelper owner, Throwable error, NailVtoApplier.ApplyCallback callback
    ) {
        this.owner = owner;
        this.error = error;
        this.callback = callback;
    }

    /**
     * Static factory. The constructor is private, so this is the only way to build one.
     */
    public static Runnable create(
            NailVtoHelper owner, Throwable error, NailVtoApplier.ApplyCallback callback
    ) {
        return new ApplyErrorRunnable(owner, error, callback);
    }

    @Override
    public final void run() {
        // Passes the three captured values unchanged, in the order helper, error, callback, to the
        // static handler on NailVtoHelper.
        NailVtoHelper.lambda$applyImpl$1(this.owner, this.error, this.callback);
    }
}
