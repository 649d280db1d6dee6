package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.MakeupPatterns;

/**
 * Stateless function shared as one instance that passes each HairDyeColor to ContentLoader.
 */
final class CameraItemFunction implements com.microsoft.clarity.os.a {
   private static final CameraItemFunction INSTANCE = new CameraItemFunction();

   private CameraItemFunction() {
   }

   public static com.microsoft.clarity.os.a getInstance() {
      return INSTANCE;
   }

   public final Object apply(Object input) {
      // Any input that is not a HairDyeColor fails the cast.
      return ContentLoader.getColorIntensity((MakeupPatterns.HairDyeColor)input);
   }
}
