/*
 * Captures an error and an intensities callback now and reports them later, when run passes both
 * to ImageProcessor.access$71800.
 */
package com.renvivel.perfectlib;

final class IntensitiesErrorRunnable implements Runnable {
   private final Throwable error;
   private final VtoApplier.IntensitiesCallback callback;

   private IntensitiesErrorRunnable(Throwable error, VtoApplier.IntensitiesCallback callback) {
      this.error = error;
      this.callback = callback;
   }

   public static Runnable create(Throwable error, VtoApplier.IntensitiesCallback callback) {
      return new IntensitiesErrorRunnable(error, callback);
   }

   @Override
   public final void run() {
      // The argument order here is the error first and then the callback, the reverse of the error
      // consumers in this package.
      ImageProcessor.access$71800(this.error, this.callback);
   }
}
