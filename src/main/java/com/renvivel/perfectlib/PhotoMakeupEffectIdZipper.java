/*
 * Pairs a captured EffectId with each incoming value: apply casts the value and returns
 * ImageProcessor.access$32800, always with the EffectId first and the value second.
 */
package com.renvivel.perfectlib;

final class PhotoMakeupEffectIdZipper implements com.microsoft.clarity.ht.e {
   private final EffectId effectId;

   private PhotoMakeupEffectIdZipper(EffectId effectId) {
      this.effectId = effectId;
   }

   public static com.microsoft.clarity.ht.e create(EffectId effectId) {
      return new PhotoMakeupEffectIdZipper(effectId);
   }

   @Override
   public final Object apply(Object value) {
      return ImageProcessor.access$32800(this.effectId, (com.microsoft.clarity.nq.a.a_2)value);
   }
}
