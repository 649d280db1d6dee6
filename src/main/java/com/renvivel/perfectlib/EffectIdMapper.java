/*
 * Shared stateless mapper that casts its input to EffectId and returns the result of
 * EffectCompositor.access$66000. instance always gives back the same object.
 */
package com.renvivel.perfectlib;

final class EffectIdMapper implements com.microsoft.clarity.os.a {
    private static final EffectIdMapper INSTANCE = new EffectIdMapper();
    private EffectIdMapper() {
    }
    public static com.microsoft.clarity.os.a instance() {
        return INSTANCE;
    }
    @Override
    public final Object apply(Object object) {
        return EffectCompositor.access$66000((EffectId)object);
    }
}
