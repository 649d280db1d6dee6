/*
 * Maps an Iterable by calling ImageProcessor.access$71700 with five values fixed at creation: an
 * ImageProcessor, an int, a boolean, a list and a FunStickerActionHintCallback. The incoming
 * Iterable is added as the last argument. Because the values are final, changing any of them means
 * creating a new mapper.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class FunStickerMapper implements com.microsoft.clarity.ht.e {
    private final VtoApplier.FunStickerActionHintCallback callback;
    private final boolean flag;
    private final int highestPriority;
    /**
     * Kept by reference, so changes made to the list after create are seen by later apply calls.
     */
    private final List paramList;
    private final ImageProcessor processor;

    public static com.microsoft.clarity.ht.e create(ImageProcessor imageProcessor, int i, boolean z, List list, VtoApplier.FunStickerActionHintCallback funStickerActionHintCallback) {
        return new FunStickerMapper(imageProcessor, i, z, list, funStickerActionHintCallback);
    }

    private FunStickerMapper(ImageProcessor imageProcessor, int i, boolean z, List list, VtoApplier.FunStickerActionHintCallback funStickerActionHintCallback) {
        this.processor = imageProcessor;
        this.highestPriority = i;
        this.flag = z;
        this.paramList = list;
        this.callback = funStickerActionHintCallback;
    }

    @Override // com.microsoft.clarity.ht.e
    public final Object apply(Object obj) {
        // The input must be an Iterable or null. It goes last, after the five captured values.
        return ImageProcessor.access$71700(this.processor, this.highestPriority, this.flag, this.paramList, this.callback, (Iterable) obj);
    }
}
