/*
 * Implements dt.k by passing each dt.h input, together with the captured compositor and index, to
 * EffectCompositor.access$73700 and returning the dt.j that comes back.
 */
package com.renvivel.perfectlib;

final class ResultMapper5 implements com.microsoft.clarity.dt.k {
   private final EffectCompositor applier;
   private final int index;

   private ResultMapper5(EffectCompositor applier, int index) {
      this.applier = applier;
      this.index = index;
   }

   public static com.microsoft.clarity.dt.k create(EffectCompositor applier, int index) {
      return new ResultMapper5(applier, index);
   }

   @Override
   public final com.microsoft.clarity.dt.j a(com.microsoft.clarity.dt.h input) {
      return EffectCompositor.access$73700(this.applier, this.index, input);
   }
}
