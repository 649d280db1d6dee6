/*
 * Captures an EffectCompositor, an index and an EffectConfig so that a List given to apply is
 * handed, with them, to EffectCompositor.access$74200, whose return value becomes the mapped
 * result.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class ConfigListMapper implements com.microsoft.clarity.ht.e
{

private ConfigListMapper(EffectCompositor owner, int index, EffectConfig config) {
    super();
    this.owner = owner;
    this.index = index;
    this.config = config;
}

public static com.microsoft.clarity.ht.e create(EffectCompositor owner, int index, EffectConfig config) {
    return new ConfigListMapper(owner, index, config);
}

@Override
public final Object apply(Object t) {
    // All three captured values are final, so every apply call on one instance uses the same
    // owner, index and config.
    EffectCompositor compositor = this.owner;
    return EffectCompositor.access$74200(compositor, this.index, this.config, (List) t);
}

private final EffectCompositor owner;

private final int index;

private final EffectConfig config;

}
