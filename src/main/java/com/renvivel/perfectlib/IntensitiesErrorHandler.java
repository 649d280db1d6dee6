/*
 * Error callback bound to one intensities callback. Each received error is cast to Throwable and
 * forwarded with that callback to ImageProcessor.access$67300.
 */
package com.renvivel.perfectlib;

final class IntensitiesErrorHandler implements com.microsoft.clarity.ht.d {
   private final VtoApplier.IntensitiesCallback callback;

   private IntensitiesErrorHandler(VtoApplier.IntensitiesCallback callback) {
      this.callback = callback;
   }

   public static com.microsoft.clarity.ht.d create(VtoApplier.IntensitiesCallback callback) {
      return new IntensitiesErrorHandler(callback);
   }

   @Override
   public final void accept(Object error) {
      ImageProcessor.access$67300(this.callback, (Throwable)error);
   }
}
