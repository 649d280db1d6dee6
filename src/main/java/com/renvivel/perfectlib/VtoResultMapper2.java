package com.renvivel.perfectlib;

/**
 * Mapper that passes each EffectCompositor.EffectBundle to ImageProcessor.handleEffectBundle, with
 * the owner and int index captured at creation, and returns whatever that call produces.
 */
final class VtoResultMapper2 implements com.microsoft.clarity.ht.e {
    private final ImageProcessor owner;
    private final int index;

    private VtoResultMapper2(ImageProcessor owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    public static com.microsoft.clarity.ht.e create(ImageProcessor owner, int index) {
        return new VtoResultMapper2(owner, index);
    }

    @Override
    public final Object apply(Object object) {
        return ImageProcessor.handleEffectBundle(this.owner, this.index, (EffectCompositor.EffectBundle)object);
    }
}
