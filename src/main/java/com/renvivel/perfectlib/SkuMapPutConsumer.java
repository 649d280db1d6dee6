/*
 * Two-argument consumer that passes a HashMap result and an ar.a entry to SkuHandler.access$77700,
 * after the captured handler, flag and map.
 */
package com.renvivel.perfectlib;

import java.util.HashMap;
import java.util.Map;

final class SkuMapPutConsumer implements com.microsoft.clarity.ht.b {
   private final SkuHandler handler;
   private final boolean flag;
   private final Map map;

   private SkuMapPutConsumer(SkuHandler handler, boolean flag, Map map) {
      this.handler = handler;
      this.flag = flag;
      this.map = map;
   }

   public static com.microsoft.clarity.ht.b create(SkuHandler handler, boolean flag, Map map) {
      return new SkuMapPutConsumer(handler, flag, map);
   }

   @Override
   public final void accept(Object result, Object entry) {
      // The casts fail for a result that is not a HashMap or an entry that is not an ar.a.
      SkuHandler.access$77700(this.handler, this.flag, this.map, (HashMap)result, (com.microsoft.clarity.ar.a)entry);
   }
}
