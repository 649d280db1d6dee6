/*
 * Maps an EffectCompositor.EffectBundle by calling EffectCompositor.access$74600 with a fixed
 * EffectCompositor and an int position placed ahead of it.
 */
package com.renvivel.perfectlib;

final class VtoResultMapper implements com.microsoft.clarity.ht.e {
    private final EffectCompositor helper;
    /**
     * Fixed for the life of the instance, so using a different position needs a new mapper from
     * create.
     */
    private final int position;

    public static com.microsoft.clarity.ht.e create(EffectCompositor effectCompositor, int i) {
        return new VtoResultMapper(effectCompositor, i);
    }

    private VtoResultMapper(EffectCompositor effectCompositor, int i) {
        this.helper = effectCompositor;
        this.position = i;
    }

    @Override // com.microsoft.clarity.ht.e
    public final Object apply(Object obj) {
        // A non-EffectBundle input throws ClassCastException before the static method runs.
        return EffectCompositor.access$74600(this.helper, this.position, (EffectCompositor.EffectBundle) obj);
    }
}
