package com.renvivel.perfectlib;

/**
 * Consumer that passes each emitted result, together with the owning task and its apply callback,
 * into BaseEffectTask.
 */
final class ResultDispatcher implements com.microsoft.clarity.ht.d {
    private final BaseEffectTask owner;
    private final BaseEffectTask.ApplyCallback callback;

    private ResultDispatcher(BaseEffectTask owner, BaseEffectTask.ApplyCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    public static com.microsoft.clarity.ht.d create(BaseEffectTask owner, BaseEffectTask.ApplyCallback callback) {
        return new ResultDispatcher(owner, callback);
    }

    @Override
    public final void accept(Object effectData) {
        // The incoming value must be a com.microsoft.clarity.os.d, otherwise the cast throws
        // before the callback is reached.
        BaseEffectTask.access$41400(owner, callback, (com.microsoft.clarity.os.d) effectData);
    }
}
