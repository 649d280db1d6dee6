/*
 * Maps a Boolean by calling SkuHandler.access$4200, passing the PerfectEffect captured at creation
 * first and the Boolean second.
 */
package com.renvivel.perfectlib;

final class SkuBooleanMapper implements com.microsoft.clarity.ht.e {
    private final PerfectEffect effect;

    public static com.microsoft.clarity.ht.e create(PerfectEffect perfectEffect) {
        return new SkuBooleanMapper(perfectEffect);
    }

    private SkuBooleanMapper(PerfectEffect perfectEffect) {
        this.effect = perfectEffect;
    }

    @Override // com.microsoft.clarity.ht.e
    public final Object apply(Object obj) {
        // A non-Boolean input throws ClassCastException. A null input reaches the static method as
        // null.
        return SkuHandler.access$4200(this.effect, (Boolean) obj);
    }
}
