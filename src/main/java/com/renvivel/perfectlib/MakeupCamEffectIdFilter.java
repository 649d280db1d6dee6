/*
 * Shared stateless predicate: apply casts its argument to EffectId and returns
 * EffectCompositor.access$74900's boolean for it, so non-EffectId input throws ClassCastException.
 */
package com.renvivel.perfectlib;

final class MakeupCamEffectIdFilter implements com.microsoft.clarity.os.f {
   private static final MakeupCamEffectIdFilter INSTANCE = new MakeupCamEffectIdFilter();

   private MakeupCamEffectIdFilter() {
   }

   public static com.microsoft.clarity.os.f instance() {
      return INSTANCE;
   }

   @Override
   public final boolean apply(Object effectId) {
      return EffectCompositor.access$74900((EffectId)effectId);
   }
}
