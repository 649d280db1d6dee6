/*
 * Defers one call on a captured source: call returns EffectCompositor.access$76200 for that
 * source, so the work runs on whichever thread invokes call.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class MakeupCamResultCallable implements Callable {
   private final com.microsoft.clarity.vs.c source;

   private MakeupCamResultCallable(com.microsoft.clarity.vs.c source) {
      this.source = source;
   }

   public static Callable create(com.microsoft.clarity.vs.c source) {
      return new MakeupCamResultCallable(source);
   }

   @Override
   public final Object call() {
      return EffectCompositor.access$76200(this.source);
   }
}
