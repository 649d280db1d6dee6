/*
 * Maps each incoming Bitmap through loadImage on the stored ImageProcessor and returns that call's
 * result; create binds one processor, and the final field keeps it fixed.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

/*package*/ final class BitmapTransformFunction implements com.microsoft.clarity.ht.e {
  private final ImageProcessor photoMakeup;

  private BitmapTransformFunction(final ImageProcessor photoMakeup) {
    this.photoMakeup = photoMakeup;
  }

  public static com.microsoft.clarity.ht.e create(ImageProcessor photoMakeup) {
    return new BitmapTransformFunction(photoMakeup);
  }

  public final Object apply(final Object bitmap) {
    return this.photoMakeup.loadImage((Bitmap) bitmap);
  }
}
