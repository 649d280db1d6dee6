/*
 * Singleton mapper with no state that casts each result to br.e.a and returns
 * ContentLoader.getColorReferenceShineIntensity for it.
 */
package com.renvivel.perfectlib;

final class ApplyEffectResultMapper implements com.microsoft.clarity.os.a {
   private static final ApplyEffectResultMapper INSTANCE = new ApplyEffectResultMapper();

   private ApplyEffectResultMapper() {
   }

   public static com.microsoft.clarity.os.a getInstance() {
      return INSTANCE;
   }

   @Override
   public final Object apply(Object result) {
      return ContentLoader.getColorReferenceShineIntensity((com.microsoft.clarity.br.e.a)result);
   }
}
