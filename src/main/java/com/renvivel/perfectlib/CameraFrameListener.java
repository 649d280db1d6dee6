/*
 * Frame listener that wraps the recorder's existing listener and rebuilds each frame before
 * passing it on.
 */
package com.renvivel.perfectlib;

class CameraFrameListener implements com.microsoft.clarity.ed.v.d {
   private MakeupCam camera;
   private com.microsoft.clarity.ed.v.d delegate;
   CameraFrameListener(MakeupCam camera) {
      this.camera = camera;
      // The delegate is read once here, so a listener set on the recorder afterwards is not used.
      this.delegate = camera.recorder.getListener();
   }

   @Override
   public void a(Object frameObject) {
      com.microsoft.clarity.ed.v.e frame = (com.microsoft.clarity.ed.v.e)frameObject;
      // -1 replaces the frame's b() value unless the recorder is recording or paused.
      long timestamp = !this.camera.recorder.isRecording() && !this.camera.recorder.isPaused() ? -1L : frame.b();

      this.delegate.a((new com.microsoft.clarity.ed.v.e.a(frame)).i(timestamp).c());
   }
}
