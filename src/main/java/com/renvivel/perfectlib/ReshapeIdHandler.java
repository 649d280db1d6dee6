/*
 * Success callback bound to one reshape id callback. Each received value is cast to List and
 * forwarded with that callback to ImageProcessor.access$69000.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class ReshapeIdHandler implements com.microsoft.clarity.ht.d {
   private final VtoApplier.ReshapeEffectIdCallback callback;

   private ReshapeIdHandler(VtoApplier.ReshapeEffectIdCallback callback) {
      this.callback = callback;
   }

   public static com.microsoft.clarity.ht.d create(VtoApplier.ReshapeEffectIdCallback callback) {
      return new ReshapeIdHandler(callback);
   }

   @Override
   public final void accept(Object ids) {
      ImageProcessor.access$69000(this.callback, (List)ids);
   }
}
