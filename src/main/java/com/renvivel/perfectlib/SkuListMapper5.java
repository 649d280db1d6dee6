/*
 * Function that binds a SKU handler, an effect, a boolean and an AtomicReference. It passes each
 * input list, together with all four bound values, to SkuHandler.access$77600.
 */
package com.renvivel.perfectlib;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

final class SkuListMapper5 implements com.microsoft.clarity.ht.e {
   private final PerfectEffect effect;
   private final boolean flag;
   private final SkuHandler handler;
   /**
    * The AtomicReference is held by reference, so any value placed in it through this mapper is
    * visible to every other holder of the same object.
    */
   private final AtomicReference reference;

   private SkuListMapper5(SkuHandler handler, PerfectEffect effect, boolean flag, AtomicReference reference) {
      this.handler = handler;
      this.effect = effect;
      this.flag = flag;
      this.reference = reference;
   }

   public static com.microsoft.clarity.ht.e create(SkuHandler handler, PerfectEffect effect, boolean flag, AtomicReference reference) {
      return new SkuListMapper5(handler, effect, flag, reference);
   }

   @Override
   public final Object apply(Object list) {
      return SkuHandler.access$77600(this.handler, this.effect, this.flag, this.reference, (List)list);
   }
}
