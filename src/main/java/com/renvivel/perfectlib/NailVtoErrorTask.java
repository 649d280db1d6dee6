/*
 * Packages an error report as a Runnable: the applier, the Throwable and the ApplyCallback are
 * captured now, and run later calls the applier's notifyError with them, so the report happens
 * wherever and whenever this Runnable is executed.
 */
package com.renvivel.perfectlib;

final class NailVtoErrorTask implements Runnable {
    private final AbstractNailApplier _applier;
    private final NailVtoApplier.ApplyCallback _callback;
    private final Throwable _error;

    private NailVtoErrorTask(AbstractNailApplier abstractNailApplier, Throwable error, NailVtoApplier.ApplyCallback applyCallback) {
        this._applier = abstractNailApplier;
        this._error = error;
        this._callback = applyCallback;
    }

    public static Runnable create(AbstractNailApplier abstractNailApplier, Throwable error, NailVtoApplier.ApplyCallback applyCallback) {
        return new NailVtoErrorTask(abstractNailApplier, error, applyCallback);
    }

    @Override // java.lang.Runnable
    public final void run() {
        this._applier.notifyError(this._error, this._callback);
    }
}
