/*
 * Singleton two-argument function with no state. It casts its first argument to a camera result,
 * ignores the second, and returns EffectCompositor.access$53400 for the first.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.CameraController;

final class StateExtractor implements com.microsoft.clarity.ht.c {
   private static final StateExtractor INSTANCE = new StateExtractor();

   private StateExtractor() {
   }

   public static com.microsoft.clarity.ht.c getInstance() {
      return INSTANCE;
   }

   @Override
   public final Object apply(Object result, Object unused) {
      return EffectCompositor.access$53400((CameraController.CameraResult)result);
   }
}
