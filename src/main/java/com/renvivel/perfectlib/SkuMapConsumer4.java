/*
 * Shared stateless two-argument consumer: accept casts its first argument to Map and its second to
 * the sku type and passes both, in that order, to SkuHandler.access$80800.
 */
package com.renvivel.perfectlib;

import java.util.Map;

final class SkuMapConsumer4 implements com.microsoft.clarity.ht.b {
   private static final SkuMapConsumer4 INSTANCE = new SkuMapConsumer4();

   private SkuMapConsumer4() {
   }

   public static com.microsoft.clarity.ht.b instance() {
      return INSTANCE;
   }

   @Override
   public final void accept(Object map, Object sku) {
      SkuHandler.access$80800((Map)map, (com.microsoft.clarity.ar.t)sku);
   }
}
