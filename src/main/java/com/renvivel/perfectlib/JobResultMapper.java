/*
 * Singleton mapper with no state that casts its input to a hair dye color and returns that color's
 * getColor() value. Any other input type throws ClassCastException.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.MakeupPatterns;

final class JobResultMapper implements com.microsoft.clarity.os.a {
   private static final JobResultMapper INSTANCE = new JobResultMapper();

   private JobResultMapper() {
   }

   public static com.microsoft.clarity.os.a getInstance() {
      return INSTANCE;
   }

   @Override
   public final Object apply(Object color) {
      return ((MakeupPatterns.HairDyeColor)color).getColor();
   }
}
