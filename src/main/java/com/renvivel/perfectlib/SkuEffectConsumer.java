/*
 * On accept, ignores the received value and calls SkuHandler.access$76900 with the captured
 * handler, effect and reference.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.atomic.AtomicReference;

final class SkuEffectConsumer implements com.microsoft.clarity.ht.d {
   private final SkuHandler handler;
   private final PerfectEffect effect;
   /**
    * Held by reference, so the creator and the delegate work on the same AtomicReference object.
    */
   private final AtomicReference reference;

   private SkuEffectConsumer(SkuHandler handler, PerfectEffect effect, AtomicReference reference) {
      this.handler = handler;
      this.effect = effect;
      this.reference = reference;
   }

   public static com.microsoft.clarity.ht.d create(SkuHandler handler, PerfectEffect effect, AtomicReference reference) {
      return new SkuEffectConsumer(handler, effect, reference);
   }

   @Override
   public final void accept(Object value) {
      SkuHandler.access$76900(this.handler, this.effect, this.reference);
   }
}
