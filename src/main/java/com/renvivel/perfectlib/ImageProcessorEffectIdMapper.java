/*
 * Shared stateless mapper that casts each input to EffectId and returns
 * ImageProcessor.access$68900 of it. Unlike EffectIdMapper, it routes to ImageProcessor, not
 * EffectCompositor.
 */
package com.renvivel.perfectlib;

final class ImageProcessorEffectIdMapper implements com.microsoft.clarity.ht.e {
    private static final ImageProcessorEffectIdMapper INSTANCE = new ImageProcessorEffectIdMapper();
    private ImageProcessorEffectIdMapper() {
    }
    public static com.microsoft.clarity.ht.e instance() {
        return INSTANCE;
    }
    @Override
    public final Object apply(Object object) {
        return ImageProcessor.access$68900((EffectId)object);
    }
}
