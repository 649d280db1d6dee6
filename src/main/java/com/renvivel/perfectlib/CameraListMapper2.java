/*
 * Binds a CameraController to a mapping step: each incoming value is cast to List and passed with
 * the controller to EffectCompositor, whose result becomes the mapped output.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.CameraController;

import java.util.List;

final class CameraListMapper2 implements com.microsoft.clarity.ht.e {
   private final CameraController camera;

   private CameraListMapper2(CameraController camera) {
      this.camera = camera;
   }

   public static com.microsoft.clarity.ht.e of(CameraController camera) {
      return new CameraListMapper2(camera);
   }

   public final Object apply(Object input) {
      return EffectCompositor.access$44500(this.camera, (List)input);
   }
}
