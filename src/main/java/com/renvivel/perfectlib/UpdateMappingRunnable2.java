/*
 * Holds an update-mapping callback and, each time it runs, passes only that callback to
 * SkuHandler; the action takes no input, so everything it needs is fixed at construction.
 */
package com.renvivel.perfectlib;

final class UpdateMappingRunnable2 implements com.microsoft.clarity.ht.a {
   private final SkuHandler.UpdateMappingFromServerCallback callback;

   private UpdateMappingRunnable2(SkuHandler.UpdateMappingFromServerCallback callback) {
      this.callback = callback;
   }

   public static com.microsoft.clarity.ht.a of(SkuHandler.UpdateMappingFromServerCallback callback) {
      return new UpdateMappingRunnable2(callback);
   }

   public final void run() {
      SkuHandler.access$74600(this.callback);
   }
}
