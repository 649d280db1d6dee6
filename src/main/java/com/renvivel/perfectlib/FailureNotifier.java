/*
 * Defers a nail-apply failure report as a Runnable. create captures the NailVtoHelper, the
 * Throwable and the NailVtoApplier.ApplyCallback, and run passes them in that order to
 * NailVtoHelper.access$57700, so posting it to another thread makes the report happen there.
 */
package com.renvivel.perfectlib;

final class FailureNotifier implements Runnable {
    private final NailVtoHelper applier;
    private final Throwable error;
    private final NailVtoApplier.ApplyCallback callback;

    private FailureNotifier(NailVtoHelper applier, Throwable error, NailVtoApplier.ApplyCallback callback) {
        this.applier = applier;
        this.error = error;
        this.callback = callback;
    }

    public static Runnable create(final NailVtoHelper applier, final Throwable error, final NailVtoApplier.ApplyCallback callback) {
        return new FailureNotifier(applier, error, callback);
    }


    @Override
    public final void run() {
        NailVtoHelper.access$57700(applier, error, callback);
    }
}
