/*
 * Packs a VtoApplierBase, a Throwable and an ApplyCallback into a Runnable. Running it calls
 * VtoApplierBase.onApplyStateError with all three, so the report can be posted elsewhere and still
 * reach the right task and callback.
 */
package com.renvivel.perfectlib;

final class CompletionErrorRunnable implements Runnable {
    private final VtoApplierBase baseEffectTask;
    private final Throwable error;
    private final VtoApplierBase.ApplyCallback applyCallback;

    private CompletionErrorRunnable(VtoApplierBase baseEffectTask, Throwable error,
            VtoApplierBase.ApplyCallback applyCallback) {
        this.baseEffectTask = baseEffectTask;
        this.error = error;
        this.applyCallback = applyCallback;
    }

    public static Runnable create(VtoApplierBase baseEffectTask, Throwable error,
            VtoApplierBase.ApplyCallback applyCallback) {
        return new CompletionErrorRunnable(baseEffectTask, error, applyCallback);
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every run repeats this call with the same three values, since nothing records that it
        // has already run.
        VtoApplierBase.onApplyStateError(baseEffectTask, error, applyCallback);
    }
}
