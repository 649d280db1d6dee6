package com.renvivel.perfectlib;

/**
 * Listener bound to one camera instance, so each picture-taken event is routed to the instance
 * that registered it.
 */
final class MakeupCamPictureTakenListener implements MakeupCam.OnPictureTakenListener {
   private final MakeupCamInternal makeupCam;

   private MakeupCamPictureTakenListener(MakeupCamInternal makeupCam) {
      this.makeupCam = makeupCam;
   }

   public static MakeupCam.OnPictureTakenListener create(MakeupCamInternal makeupCam) {
      return new MakeupCamPictureTakenListener(makeupCam);
   }

   @Override
   public final void onTaken() {
      MakeupCamInternal.access$67900(this.makeupCam);
   }
}
