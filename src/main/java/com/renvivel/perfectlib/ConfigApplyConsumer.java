/*
 * Captures everything ImageProcessor.applyEffectsAndNotify needs besides its data: the owner, the
 * output width and height, the effect configuration, the download cache strategy, the apply
 * callback and two further collaborators. When a List arrives, it calls that static method with
 * the captured values first and the list last, so the same snapshot is reused for every list it
 * receives.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class ConfigApplyConsumer implements com.microsoft.clarity.ht.d {
    private final ImageProcessor owner;
    private final int width;
    private final int height;
    private final EffectConfig config;
    private final DownloadCacheStrategy strategy;
    private final VtoApplier.ApplyCallback callback;
    private final com.microsoft.clarity.eq.a session;
    private final com.microsoft.clarity.np.t task;

    private ConfigApplyConsumer(ImageProcessor owner, int width, int height, EffectConfig config, DownloadCacheStrategy strategy, VtoApplier.ApplyCallback callback, com.microsoft.clarity.eq.a session, com.microsoft.clarity.np.t task) {
        this.owner = owner;
        this.width = width;
        this.height = height;
        this.config = config;
        this.strategy = strategy;
        this.callback = callback;
        this.session = session;
        this.task = task;
    }

    public static com.microsoft.clarity.ht.d create(ImageProcessor owner, int width, int height, EffectConfig config, DownloadCacheStrategy strategy, VtoApplier.ApplyCallback callback, com.microsoft.clarity.eq.a session, com.microsoft.clarity.np.t task) {
        return new ConfigApplyConsumer(owner, width, height, config, strategy, callback, session, task);
    }

    @Override
    public final void accept(Object object) {
        // Argument order must match the callee; width and height are both int, so swapping them
        // would still compile.
        ImageProcessor.applyEffectsAndNotify(this.owner, this.width, this.height, this.config, this.strategy, this.callback, this.session, this.task, (List)object);
    }
}
