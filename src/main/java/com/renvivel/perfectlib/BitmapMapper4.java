/*
 * Ignores its input and always yields ImageProcessor.toBitmapResult for the bitmap captured at
 * creation.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

final class BitmapMapper4 implements com.microsoft.clarity.ht.e {
  private final Bitmap bitmap;

  private BitmapMapper4(Bitmap bitmap) {
    this.bitmap = bitmap;
  }

  public static com.microsoft.clarity.ht.e create(Bitmap bitmap) {
    return new BitmapMapper4(bitmap);
  }

  @Override
  public final Object apply(Object req) {
    // The req argument is unused, so every call gives a result built from the same bitmap.
    return ImageProcessor.toBitmapResult(bitmap);
  }
}
