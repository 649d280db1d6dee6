package com.renvivel.perfectlib;

/**
 * Passes each result, with its controller and callback, to BaseEffectTask.
 */
final class ApplyEffectConsumer implements com.microsoft.clarity.ht.d {
    private final BaseEffectTask controller;
    private final BaseEffectTask.ApplyCallback callback;

    private ApplyEffectConsumer(BaseEffectTask controller, BaseEffectTask.ApplyCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    public static com.microsoft.clarity.ht.d create(BaseEffectTask controller, BaseEffectTask.ApplyCallback callback) {
        return new ApplyEffectConsumer(controller, callback);
    }

    @Override
    public final void accept(Object object) {
        // Results from the stream must be the os.d wrapper type.
        BaseEffectTask.onTaskResult(this.controller, this.callback, (com.microsoft.clarity.os.d)object);
    }
}
