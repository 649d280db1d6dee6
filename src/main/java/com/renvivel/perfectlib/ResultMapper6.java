/*
 * Singleton mapper with no state that returns EffectCompositor.access$65900 for each hair dye
 * color it receives.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.MakeupPatterns;

final class ResultMapper6 implements com.microsoft.clarity.os.a {
   /**
    * One shared instance is enough because the class holds no fields.
    */
   private static final ResultMapper6 INSTANCE = new ResultMapper6();

   private ResultMapper6() {
   }

   public static com.microsoft.clarity.os.a getInstance() {
      return INSTANCE;
   }

   @Override
   public final Object apply(Object color) {
      // Input must be an MakeupPatterns.HairDyeColor.
      return EffectCompositor.access$65900((MakeupPatterns.HairDyeColor)color);
   }
}
