/*
 * Completion action bound to a SkuHandler.DeleteSkuSetsCallback: run only calls its onComplete,
 * passing no result or error.
 */
package com.renvivel.perfectlib;

final class SkuDeleteRunnable implements com.microsoft.clarity.ht.a {
   private final SkuHandler.DeleteSkuSetsCallback callback;

   private SkuDeleteRunnable(SkuHandler.DeleteSkuSetsCallback callback) {
      this.callback = callback;
   }

   public static com.microsoft.clarity.ht.a create(SkuHandler.DeleteSkuSetsCallback callback) {
      return new SkuDeleteRunnable(callback);
   }

   @Override
   public final void run() {
      this.callback.onComplete();
   }
}
