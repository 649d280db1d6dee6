package com.renvivel.perfectlib;

/**
 * Defers reporting a failed effect task so the error reaches its callback later, possibly on
 * another thread.
 */
final class CompletionErrorRunnable implements Runnable {
    private final BaseEffectTask baseEffectTask;
    private final Throwable error;
    private final BaseEffectTask.ApplyCallback applyCallback;

    private CompletionErrorRunnable(BaseEffectTask baseEffectTask, Throwable error,
            BaseEffectTask.ApplyCallback applyCallback) {
        this.baseEffectTask = baseEffectTask;
        this.error = error;
        this.applyCallback = applyCallback;
    }

    public static Runnable create(BaseEffectTask baseEffectTask, Throwable error,
            BaseEffectTask.ApplyCallback applyCallback) {
        return new CompletionErrorRunnable(baseEffectTask, error, applyCallback);
    }

    @Override // java.lang.Runnable
    public final void run() {
        BaseEffectTask.access$23900(baseEffectTask, error, applyCallback);
    }
}
