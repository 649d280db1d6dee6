package com.renvivel.perfectlib;

import android.graphics.Bitmap;

/**
 * Loads each source bitmap through the captured processor.
 */
final class BitmapMapper implements com.microsoft.clarity.ht.e {

  private final ImageProcessor processor;

  private BitmapMapper(ImageProcessor processor) {
    this.processor = processor;
  }

  public static com.microsoft.clarity.ht.e create(ImageProcessor processor) {
    return new BitmapMapper(processor);
  }

  @Override
  public final Object apply(Object sourceBitmap) {
    // The input must be a Bitmap; the loaded image replaces it downstream.
    return processor.loadImage((Bitmap) sourceBitmap);
  }
}
