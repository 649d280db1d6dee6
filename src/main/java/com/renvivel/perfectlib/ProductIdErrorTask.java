/*
 * Captures an error and a product-ID callback along with a NailVtoHelper, and on run passes all
 * three to NailVtoHelper. Wrapping them in a Runnable lets the error be delivered later, on
 * whichever thread executes it, rather than at the point it was built.
 */
package com.renvivel.perfectlib;

final class ProductIdErrorTask implements Runnable {
   private final NailVtoHelper owner;
   private final Throwable error;
   private final NailVtoApplier.ProductIdCallback callback;

   private ProductIdErrorTask(NailVtoHelper owner, Throwable error, NailVtoApplier.ProductIdCallback callback) {
      this.owner = owner;
      this.error = error;
      this.callback = callback;
   }

   public static Runnable of(NailVtoHelper owner, Throwable error, NailVtoApplier.ProductIdCallback callback) {
      return new ProductIdErrorTask(owner, error, callback);
   }

   public final void run() {
      NailVtoHelper.access$41400(this.owner, this.error, this.callback);
   }
}
