/*
 * Maps each incoming bitmap to the captured ImageProcessor's loadImage result.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

final class ProcessBitmapMapper implements com.microsoft.clarity.ht.e {
  private final ImageProcessor processor;

  private ProcessBitmapMapper(ImageProcessor processor) {
    this.processor = processor;
  }

  public static com.microsoft.clarity.ht.e create(ImageProcessor processor) {
    return new ProcessBitmapMapper(processor);
  }

  @Override
  public final Object apply(Object bitmap) {
    // Unlike the static forwards used elsewhere, this calls an instance method on the captured
    // processor.
    return processor.loadImage((Bitmap) bitmap);
  }
}
