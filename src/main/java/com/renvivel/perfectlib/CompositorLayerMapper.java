/*
 * Maps an incoming List through EffectCompositor.resolveLayers, passing the compositor and flag
 * captured at creation first, and returns whatever that method produces.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class CompositorLayerMapper implements com.microsoft.clarity.ht.e {
    public static com.microsoft.clarity.ht.e create(EffectCompositor effectCompositor, boolean enabled) {
        return new CompositorLayerMapper(effectCompositor, enabled);
    }

    private CompositorLayerMapper(EffectCompositor effectCompositor, boolean enabled) {
        this.owner = effectCompositor;
        this.enabled = enabled;
    }

    @Override
    public final Object apply(Object object) {
        // The cast checks only that the object is a List, not its element types.
        return EffectCompositor.resolveLayers(this.owner, this.enabled, (List)object);
    }

    private final EffectCompositor owner;
    private final boolean enabled;
}
