/*
 * Shared stateless test that casts each object to PerfectEffect and returns
 * EffectCompositor.access$75500 for it; other types throw ClassCastException.
 */
package com.renvivel.perfectlib;

final class EffectEnabledPredicate implements com.microsoft.clarity.os.f {

    private static final EffectEnabledPredicate INSTANCE = new EffectEnabledPredicate();

    private EffectEnabledPredicate() {
    }

    public static com.microsoft.clarity.os.f getInstance() {
        return INSTANCE;
    }

    @Override // com.microsoft.clarity.os.f
    public final boolean apply(Object obj) {
        return EffectCompositor.access$75500((PerfectEffect) obj);
    }
}
