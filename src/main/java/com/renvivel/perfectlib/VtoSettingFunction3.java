/*
 * Captures an EffectCompositor, a count, a DownloadCacheStrategy, options and a t tracker, and
 * maps each incoming VtoSetting to EffectCompositor.access$70400 of all six. Every apply reuses
 * the same five captured values, so the strategy and count chosen at creation govern each setting
 * this instance handles.
 */
package com.renvivel.perfectlib;

final class VtoSettingFunction3 implements com.microsoft.clarity.ht.e {
    private final EffectCompositor effectCompositor;
    /**
     * Copied at creation, so later changes to the caller's variable do not reach this function.
     */
    private final int count;
    private final DownloadCacheStrategy downloadCacheStrategy;
    private final com.microsoft.clarity.eq.a options;
    private final com.microsoft.clarity.np.t tracker;

    private VtoSettingFunction3(EffectCompositor effectCompositor, int count,
            DownloadCacheStrategy downloadCacheStrategy, com.microsoft.clarity.eq.a options,
            com.microsoft.clarity.np.t tracker) {
        this.effectCompositor = effectCompositor;
        this.count = count;
        this.downloadCacheStrategy = downloadCacheStrategy;
        this.options = options;
        this.tracker = tracker;
    }

    public static com.microsoft.clarity.ht.e create(EffectCompositor effectCompositor, int count,
            DownloadCacheStrategy downloadCacheStrategy, com.microsoft.clarity.eq.a options,
            com.microsoft.clarity.np.t tracker) {
        return new VtoSettingFunction3(effectCompositor, count, downloadCacheStrategy, options, tracker);
    }

    @Override // com.microsoft.clarity.ht.e
    public final Object apply(Object obj) {
        // The VtoSetting is cast and passed last; any other input type throws ClassCastException.
        return EffectCompositor.access$70400(effectCompositor, count, downloadCacheStrategy, options, tracker,
                (VtoSetting) obj);
    }
}
