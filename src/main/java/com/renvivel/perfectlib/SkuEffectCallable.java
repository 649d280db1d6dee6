/*
 * Defers work on one PerfectEffect and request: call returns SkuHandler.access$67500 with the
 * effect first and the request second, both captured at creation, and any unchecked exception
 * propagates to the caller.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class SkuEffectCallable implements Callable {
   private final PerfectEffect effect;
   private final com.microsoft.clarity.eq.a request;

   private SkuEffectCallable(PerfectEffect effect, com.microsoft.clarity.eq.a request) {
      this.effect = effect;
      this.request = request;
   }

   public static Callable create(PerfectEffect effect, com.microsoft.clarity.eq.a request) {
      return new SkuEffectCallable(effect, request);
   }

   @Override
   public final Object call() {
      return SkuHandler.access$67500(this.effect, this.request);
   }
}
