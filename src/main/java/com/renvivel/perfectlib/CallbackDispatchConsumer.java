package com.renvivel.perfectlib;

/**
 * Binds a task and its callback so each value can be sent through BaseEffectTask.dispatchCallback.
 */
final class CallbackDispatchConsumer implements com.microsoft.clarity.ht.d {

    private final BaseEffectTask handler;

    private final BaseEffectTask.ApplyCallback callback;

    /**
     * The handler is captured because dispatchCallback is static and needs the instance.
     */
    private CallbackDispatchConsumer(
            final BaseEffectTask handler, final BaseEffectTask.ApplyCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    public static com.microsoft.clarity.ht.d create(
            final BaseEffectTask handler, final BaseEffectTask.ApplyCallback callback) {
        return new CallbackDispatchConsumer(handler, callback);
    }

    @Override
    public final void accept(final Object obj) {
        // The value must be com.microsoft.clarity.os.d.
        BaseEffectTask.dispatchCallback(handler, callback, (com.microsoft.clarity.os.d) obj);
    }
}
