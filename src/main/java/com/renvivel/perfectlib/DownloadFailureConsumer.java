package com.renvivel.perfectlib;

final class DownloadFailureConsumer implements com.microsoft.clarity.ht.d {
    private final BaseEffectTask owner;
    private final BaseEffectTask.ApplyCallback state;

    public static com.microsoft.clarity.ht.d create(BaseEffectTask baseEffectTask, BaseEffectTask.ApplyCallback applyCallback) {
        return new DownloadFailureConsumer(baseEffectTask, applyCallback);
    }

    private DownloadFailureConsumer(BaseEffectTask baseEffectTask, BaseEffectTask.ApplyCallback applyCallback) {
        this.owner = baseEffectTask;
        this.state = applyCallback;
    }

    @Override // com.microsoft.clarity.ht.d
    public final void accept(Object obj) {
        // Both the owning task and the callback are captured at creation, so the failure is
        // reported against that specific apply request.
        BaseEffectTask.access$27900(this.owner, this.state, (Throwable) obj);
    }
}
