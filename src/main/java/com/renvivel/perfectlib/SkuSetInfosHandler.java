/*
 * Success callback bound to one sku set infos callback. Each received value is cast to List and
 * passed with that callback to SkuHandler.access$72300.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class SkuSetInfosHandler implements com.microsoft.clarity.ht.d {
   private final SkuHandler.GetSkuSetInfosWithGuidsCallback callback;

   private SkuSetInfosHandler(SkuHandler.GetSkuSetInfosWithGuidsCallback callback) {
      this.callback = callback;
   }

   public static com.microsoft.clarity.ht.d create(SkuHandler.GetSkuSetInfosWithGuidsCallback callback) {
      return new SkuSetInfosHandler(callback);
   }

   @Override
   public final void accept(Object infos) {
      SkuHandler.access$72300(this.callback, (List)infos);
   }
}
