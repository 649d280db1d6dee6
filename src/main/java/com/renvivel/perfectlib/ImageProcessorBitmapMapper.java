/*
 * Mapper bound to one ImageProcessor that hands each incoming Bitmap to that processor's loadImage
 * and returns the result as the mapped value.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

final class ImageProcessorBitmapMapper implements com.microsoft.clarity.ht.e
{

private ImageProcessorBitmapMapper(ImageProcessor owner) {
    super();
    this.owner = owner;
}

public static com.microsoft.clarity.ht.e create(ImageProcessor owner) {
    return new ImageProcessorBitmapMapper(owner);
}

@Override
public final Object apply(Object t) {
    return owner.loadImage((Bitmap) t);
}

private final ImageProcessor owner;

}
