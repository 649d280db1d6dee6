/*
 * Pairs a stored apply callback with each incoming value and passes both to ImageProcessor on
 * every accept call.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

final class BitmapConsumer2 implements com.microsoft.clarity.ht.d {
   private final VtoApplier.ApplyCallback callback;

   private BitmapConsumer2(VtoApplier.ApplyCallback callback) {
      this.callback = callback;
   }

   public static com.microsoft.clarity.ht.d of(VtoApplier.ApplyCallback callback) {
      return new BitmapConsumer2(callback);
   }

   public final void accept(Object input) {
      // A value that is not a Bitmap fails the cast here, before ImageProcessor is reached.
      ImageProcessor.access$70400(this.callback, (Bitmap)input);
   }
}
