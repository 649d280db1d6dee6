/*
 * Function that binds a camera controller, makeup settings and two int bounds. It hands each
 * incoming Android Pair, together with all four bound values, to EffectCompositor.access$76700.
 */
package com.renvivel.perfectlib;

import android.util.Pair;
import com.renvivel.perfectlib.makeupcam.camera.CameraController;
import com.renvivel.perfectlib.makeupcam.camera.MakeupSettings;

final class PairProcessor implements com.microsoft.clarity.ht.e {
   private final CameraController camera;
   /**
    * firstIndex and lastIndex are stored without any range or order check here.
    */
   private final int firstIndex;
   private final int lastIndex;
   private final MakeupSettings state;

   private PairProcessor(CameraController camera, MakeupSettings state, int firstIndex, int lastIndex) {
      this.camera = camera;
      this.state = state;
      this.firstIndex = firstIndex;
      this.lastIndex = lastIndex;
   }

   public static com.microsoft.clarity.ht.e create(CameraController camera, MakeupSettings state, int firstIndex, int lastIndex) {
      return new PairProcessor(camera, state, firstIndex, lastIndex);
   }

   @Override
   public final Object apply(Object pair) {
      // An input that is not a Pair fails with ClassCastException before the call.
      return EffectCompositor.access$76700(this.camera, this.state, this.firstIndex, this.lastIndex, (Pair)pair);
   }
}
