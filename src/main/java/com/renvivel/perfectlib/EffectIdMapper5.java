/*
 * Pairs a fixed EffectId with each incoming value and returns what EffectCompositor computes from
 * the two; values of any other type fail the cast.
 */
package com.renvivel.perfectlib;

final class EffectIdMapper5 implements com.microsoft.clarity.ht.e {
   private final EffectId effectId;

   private EffectIdMapper5(EffectId effectId) {
      this.effectId = effectId;
   }

   public static com.microsoft.clarity.ht.e of(EffectId effectId) {
      return new EffectIdMapper5(effectId);
   }

   public final Object apply(Object input) {
      return EffectCompositor.access$67700(this.effectId, (com.microsoft.clarity.nq.a.a_2)input);
   }
}
