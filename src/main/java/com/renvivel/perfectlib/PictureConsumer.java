/*
 * Delivers a taken picture: accept casts the value to CameraSession.PictureResult and passes it,
 * with the stored callback, to MakeupCam.onPictureTakenSuccess.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.CameraSession;

final class PictureConsumer implements com.microsoft.clarity.ht.d {
   private final MakeupCam.PictureCallback callback;

   private PictureConsumer(MakeupCam.PictureCallback callback) {
      this.callback = callback;
   }

   public static com.microsoft.clarity.ht.d create(MakeupCam.PictureCallback callback) {
      return new PictureConsumer(callback);
   }

   @Override
   public final void accept(Object picture) {
      // A value of any other type fails the cast before the callback is reached.
      MakeupCam.onPictureTakenSuccess(this.callback, (CameraSession.PictureResult)picture);
   }
}
