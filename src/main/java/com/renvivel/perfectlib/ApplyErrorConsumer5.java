package com.renvivel.perfectlib;

/**
 * On error, logs that the background update of the captured SKU failed.
 */
final class ApplyErrorConsumer5 implements com.microsoft.clarity.ht.d {
    private final com.microsoft.clarity.ar.a effect;

    private ApplyErrorConsumer5(com.microsoft.clarity.ar.a effect) {
        this.effect = effect;
    }

    public static com.microsoft.clarity.ht.d create(com.microsoft.clarity.ar.a effect) {
        return new ApplyErrorConsumer5(effect);
    }

    @Override
    public final void accept(Object object) {
        // The error itself is ignored; only the SKU is logged.
        ContentLoader.logBackgroundUpdateFailed(this.effect);
    }
}
