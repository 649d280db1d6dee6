/*
 * Consumes a List by handing it, together with an EffectCompositor.EffectLogger and MakeupSettings
 * captured at creation, to EffectCompositor.access$68000.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.MakeupSettings;
import java.util.List;

final class MakeupCamEffectListConsumer implements com.microsoft.clarity.ht.d {
   private final EffectCompositor.EffectLogger logger;
   private final MakeupSettings camera;

   private MakeupCamEffectListConsumer(EffectCompositor.EffectLogger logger, MakeupSettings camera) {
      this.logger = logger;
      this.camera = camera;
   }

   public static com.microsoft.clarity.ht.d create(EffectCompositor.EffectLogger logger, MakeupSettings camera) {
      return new MakeupCamEffectListConsumer(logger, camera);
   }

   @Override
   public final void accept(Object list) {
      // The logger and settings are fixed per instance, so every list this consumer accepts goes
      // out with the same pair; the cast is to a raw List and checks no element types.
      EffectCompositor.access$68000(this.logger, this.camera, (List)list);
   }
}
