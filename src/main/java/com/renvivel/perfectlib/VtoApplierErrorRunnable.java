/*
 * Carries a failure to a VtoApplier.ApplyCallback as a Runnable: run calls
 * ImageProcessor.access$71000 with the Throwable and callback captured at creation, so delivery
 * happens on whichever thread executes it.
 */
package com.renvivel.perfectlib;

final class VtoApplierErrorRunnable implements Runnable {
   private final Throwable throwable;
   private final VtoApplier.ApplyCallback callback;

   private VtoApplierErrorRunnable(Throwable throwable, VtoApplier.ApplyCallback callback) {
      this.throwable = throwable;
      this.callback = callback;
   }

   public static Runnable create(Throwable throwable, VtoApplier.ApplyCallback callback) {
      return new VtoApplierErrorRunnable(throwable, callback);
   }

   @Override
   public final void run() {
      ImageProcessor.access$71000(this.throwable, this.callback);
   }
}
