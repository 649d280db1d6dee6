/*
 * Wraps an apply callback so that a bitmap delivered to accept is cast to Bitmap and passed, with
 * that callback, to a static ImageProcessor method; create is the only way to build one.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

/*package*/ final class ApplyBitmapConsumer implements com.microsoft.clarity.ht.d {
  private final VtoApplier.ApplyCallback callback;

  private ApplyBitmapConsumer(final VtoApplier.ApplyCallback callback) {
    this.callback = callback;
  }

  public static com.microsoft.clarity.ht.d create(VtoApplier.ApplyCallback callback) {
    return new ApplyBitmapConsumer(callback);
  }

  public final void accept(final Object bitmap) {
    ImageProcessor.access$68300(this.callback, (Bitmap) bitmap);
  }
}
