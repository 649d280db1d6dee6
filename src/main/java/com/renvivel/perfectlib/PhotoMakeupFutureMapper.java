/*
 * Mapping step that takes a camera result and returns the ListenableFuture that the bound frame
 * processing thread's processFrameAsync gives for it, without waiting on that future.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.CameraController;
import com.renvivel.thirdparty.com.google.common.util.concurrent.ListenableFuture;

final class PhotoMakeupFutureMapper implements com.microsoft.clarity.vs.n {
   private final PhotoMakeup.FrameProcessingThread session;

   private PhotoMakeupFutureMapper(PhotoMakeup.FrameProcessingThread session) {
      this.session = session;
   }

   public static com.microsoft.clarity.vs.n create(PhotoMakeup.FrameProcessingThread session) {
      return new PhotoMakeupFutureMapper(session);
   }

   @Override
   public final ListenableFuture apply(Object result) {
      // The cast requires a CameraController.CameraResult; any other type throws
      // ClassCastException.
      return this.session.processFrameAsync((CameraController.CameraResult)result);
   }
}
