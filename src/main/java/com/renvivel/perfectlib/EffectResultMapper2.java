/*
 * Converts each CameraController.CameraResult passed to apply into the return value of
 * ImageProcessor.access$72600, using the ImageProcessor held since creation.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.CameraController;

final class EffectResultMapper2 implements com.microsoft.clarity.ht.e {
    private final ImageProcessor processor;

    private EffectResultMapper2(ImageProcessor imageProcessor) {
        this.processor = imageProcessor;
    }

    public static com.microsoft.clarity.ht.e create(ImageProcessor imageProcessor) {
        return new EffectResultMapper2(imageProcessor);
    }

    @Override
    public final Object apply(Object obj) {
        // Any other argument type fails the cast before the processor is called.
        return ImageProcessor.access$72600(this.processor, (CameraController.CameraResult) obj);
    }
}
