/*
 * Shared stateless test that casts each object to PerfectEffect and returns
 * ImageProcessor.access$73500 for it; other types throw ClassCastException.
 */
package com.renvivel.perfectlib;

final class EffectAvailablePredicate implements com.microsoft.clarity.os.f {

    private static final EffectAvailablePredicate INSTANCE = new EffectAvailablePredicate();

    private EffectAvailablePredicate() {
    }

    public static com.microsoft.clarity.os.f getInstance() {
        return INSTANCE;
    }

    @Override // com.microsoft.clarity.os.f
    public final boolean apply(Object obj) {
        return ImageProcessor.access$73500((PerfectEffect) obj);
    }
}
