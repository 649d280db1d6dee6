/*
 * Binds an ImageProcessor, an index and an EffectConfig, so that each applied List is passed along
 * with them to ImageProcessor.access$69700.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class EffectListMapper implements com.microsoft.clarity.ht.e {
    private final ImageProcessor owner;
    /**
     * Fixed at creation. Nothing here checks it against the size of the list.
     */
    private final int index;
    private final EffectConfig config;
    private EffectListMapper(ImageProcessor owner, int index, EffectConfig config) {
        this.owner = owner;
        this.index = index;
        this.config = config;
    }
    public static com.microsoft.clarity.ht.e create(ImageProcessor owner, int index, EffectConfig config) {
        return new EffectListMapper(owner, index, config);
    }
    @Override
    public final Object apply(Object object) {
        return ImageProcessor.access$69700(owner, index, config, (List)object);
    }
}
