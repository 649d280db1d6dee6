/*
 * Binds an ImageProcessor, an int index and effect-id info, then sends each Iterable it receives
 * to ImageProcessor's execute step together with them.
 */
package com.renvivel.perfectlib;

final class IterableMapper implements com.microsoft.clarity.ht.e {
    private final ImageProcessor processor;
    private final int index;
    private final ImageProcessor.ApplyEffectIdsInfo config;

    private IterableMapper(
            ImageProcessor processor, int index, ImageProcessor.ApplyEffectIdsInfo config
    ) {
        this.processor = processor;
        this.index = index;
        this.config = config;
    }

    public static com.microsoft.clarity.ht.e create(
            ImageProcessor processor, int index, ImageProcessor.ApplyEffectIdsInfo config
    ) {
        return new IterableMapper(processor, index, config);
    }

    @Override
    public final Object apply(Object obj) {
        // The index is fixed at creation, so a different index needs a separate mapper. An input
        // that is not an Iterable fails the cast.
        return ImageProcessor.lambda$execute$5(this.processor, this.index, this.config, (Iterable) obj);
    }
}
