/*
 * Error callback bound to one update-mapping callback. Each received error is cast to Throwable
 * and forwarded with that callback to SkuHandler.access$75100.
 */
package com.renvivel.perfectlib;

final class SkuMappingErrorHandler implements com.microsoft.clarity.ht.d {
   private final SkuHandler.UpdateMappingFromServerCallback callback;

   private SkuMappingErrorHandler(SkuHandler.UpdateMappingFromServerCallback callback) {
      this.callback = callback;
   }

   public static com.microsoft.clarity.ht.d create(SkuHandler.UpdateMappingFromServerCallback callback) {
      return new SkuMappingErrorHandler(callback);
   }

   @Override
   public final void accept(Object error) {
      SkuHandler.access$75100(this.callback, (Throwable)error);
   }
}
