package com.renvivel.perfectlib;

/**
 * Carries a failure from an effect task to its result callback for later delivery.
 */
final class MakeupErrorRunnable implements Runnable {
    private final BaseEffectTask owner;
    private final Throwable error;
    private final BaseEffectTask.ResultCallback callback;

    private MakeupErrorRunnable(BaseEffectTask owner, Throwable error, BaseEffectTask.ResultCallback callback) {
        this.owner = owner;
        this.error = error;
        this.callback = callback;
    }

    public static Runnable create(BaseEffectTask owner, Throwable error, BaseEffectTask.ResultCallback callback) {
        return new MakeupErrorRunnable(owner, error, callback);
    }

    @Override
    public final void run() {
        // The owner is passed so the report can use the task's own state.
        BaseEffectTask.access$53400(this.owner, this.error, this.callback);
    }
}
