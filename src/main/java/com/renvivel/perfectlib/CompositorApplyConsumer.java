/*
 * Bundles everything EffectCompositor.applyEffectTasks needs besides the list it works on: the
 * compositor, a mode and level, an EffectConfig, a DownloadCacheStrategy, an apply callback, an
 * eq.a request and an np.t emitter. Each accept passes those eight captured values, then the
 * accepted List, to that static method. The same captured state is therefore reused for every list
 * this instance receives.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class CompositorApplyConsumer implements com.microsoft.clarity.ht.d {
    public static com.microsoft.clarity.ht.d create(EffectCompositor effectCompositor, int mode, int level, EffectConfig config, DownloadCacheStrategy downloadCacheStrategy, VtoApplier.ApplyCallback applyCallback, com.microsoft.clarity.eq.a request, com.microsoft.clarity.np.t emitter) {
        return new CompositorApplyConsumer(effectCompositor, mode, level, config, downloadCacheStrategy, applyCallback, request, emitter);
    }

    private CompositorApplyConsumer(EffectCompositor effectCompositor, int mode, int level, EffectConfig config, DownloadCacheStrategy downloadCacheStrategy, VtoApplier.ApplyCallback applyCallback, com.microsoft.clarity.eq.a request, com.microsoft.clarity.np.t emitter) {
        this.owner = effectCompositor;
        this.mode = mode;
        this.level = level;
        this.config = config;
        this.strategy = downloadCacheStrategy;
        this.callback = applyCallback;
        this.request = request;
        this.emitter = emitter;
    }

    @Override
    public final void accept(Object object) {
        // The argument order must match applyEffectTasks. Mode and level are both ints, so
        // swapping them would still compile.
        EffectCompositor.applyEffectTasks(this.owner, this.mode, this.level, this.config, this.strategy, this.callback, this.request, this.emitter, (List)object);
    }

    private final EffectCompositor owner;
    private final int mode;
    private final int level;
    private final EffectConfig config;
    private final DownloadCacheStrategy strategy;
    private final VtoApplier.ApplyCallback callback;
    private final com.microsoft.clarity.eq.a request;
    private final com.microsoft.clarity.np.t emitter;
}
