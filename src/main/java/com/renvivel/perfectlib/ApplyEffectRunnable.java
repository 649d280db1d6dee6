/*
 * Stateless shared action whose run only calls ContentLoader.logRelatedSkuGuidEnd; instance()
 * returns the same object on every call.
 */
package com.renvivel.perfectlib;

final class ApplyEffectRunnable implements com.microsoft.clarity.ht.a {
   private static final ApplyEffectRunnable INSTANCE = new ApplyEffectRunnable();

   private ApplyEffectRunnable() {
   }

   public static com.microsoft.clarity.ht.a instance() {
      return INSTANCE;
   }

   @Override
   public final void run() {
      ContentLoader.logRelatedSkuGuidEnd();
   }
}
