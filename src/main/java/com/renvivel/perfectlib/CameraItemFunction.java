package com.renvivel.perfectlib;

/**
 * Stateless function shared as one instance that gives the palette GUID of each color reference.
 */
final class CameraItemFunction implements com.microsoft.clarity.os.a {
   private static final CameraItemFunction INSTANCE = new CameraItemFunction();

   private CameraItemFunction() {
   }

   public static com.microsoft.clarity.os.a getInstance() {
      return INSTANCE;
   }

   public final Object apply(Object input) {
      // Any input that is not a color reference (br.e.a) fails the cast.
      return ContentLoader.getColorReferencePaletteGuid((com.microsoft.clarity.br.e.a)input);
   }
}
