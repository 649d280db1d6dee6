/*
 * Bridges MakeupCam's picture-taken notification to an EffectCompositor: onTaken receives no data
 * and only calls EffectCompositor.access$67900 with the compositor captured at creation.
 */
package com.renvivel.perfectlib;

final class MakeupCamPictureTakenListener implements MakeupCam.OnPictureTakenListener {
   private final EffectCompositor makeupCam;

   private MakeupCamPictureTakenListener(EffectCompositor makeupCam) {
      this.makeupCam = makeupCam;
   }

   public static MakeupCam.OnPictureTakenListener create(EffectCompositor makeupCam) {
      return new MakeupCamPictureTakenListener(makeupCam);
   }

   @Override
   public final void onTaken() {
      EffectCompositor.access$67900(this.makeupCam);
   }
}
