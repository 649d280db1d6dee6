/*
 * Shared stateless mapper: apply casts its input to EffectId and returns
 * ImageProcessor.access$19700 for it, and input of another type throws ClassCastException at the
 * cast.
 */
package com.renvivel.perfectlib;

final class PhotoMakeupEffectIdMapper2 implements com.microsoft.clarity.ht.e {
   private static final PhotoMakeupEffectIdMapper2 INSTANCE = new PhotoMakeupEffectIdMapper2();

   private PhotoMakeupEffectIdMapper2() {
   }

   public static com.microsoft.clarity.ht.e instance() {
      return INSTANCE;
   }

   @Override
   public final Object apply(Object effectId) {
      return ImageProcessor.access$19700((EffectId)effectId);
   }
}
