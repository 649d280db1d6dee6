package com.renvivel.perfectlib;

final class ErrorNotifyRunnable implements Runnable {
    /**
     * Holds the task, the failure and the callback so the error report can be posted to another
     * thread and run there later.
     */
    private final BaseEffectTask owner;
    private final Throwable error;
    private final BaseEffectTask.ProductIdCallback callback;

    private ErrorNotifyRunnable(
            BaseEffectTask owner, Throwable error, BaseEffectTask.ProductIdCallback callback
    ) {
        this.owner = owner;
        this.error = error;
        this.callback = callback;
    }

    public static Runnable create(
            BaseEffectTask owner, Throwable error, BaseEffectTask.ProductIdCallback callback
    ) {
        return new ErrorNotifyRunnable(owner, error, callback);
    }

    @Override
    public final void run() {
        // Hands all three captured values to the task's own error handler; this class adds no
        // handling of its own.
        BaseEffectTask.lambda$applyImpl$0(this.owner, this.error, this.callback);
    }
}
