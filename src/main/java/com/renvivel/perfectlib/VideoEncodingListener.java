/*
 * Receives encoder events through a(long) and b(Throwable). It wraps each one in
 * VideoCallbackRunnable or VideoErrorRunnable and passes it to cp.a.e instead of calling the
 * VideoCallback on the spot. The two static methods pass a value straight to onFrameEncoded or
 * onFailure of the callback they are given.
 */
package com.renvivel.perfectlib;

class VideoEncodingListener implements com.microsoft.clarity.jq.e.a
{
        VideoEncodingListener(final MakeupCam arg0, final MakeupCam.VideoCallback arg1)
        {
            this.camera = arg0;
            callback = arg1;
        }

        static void dispatchFrameEncoded(final MakeupCam.VideoCallback arg0, final long arg1) {
            arg0.onFrameEncoded(arg1);
        }

        static void dispatchFailure(final MakeupCam.VideoCallback arg0, final Throwable arg1) {
            arg0.onFailure(arg1);
        }

        @Override
        public final void a(final long arg0) {
            com.microsoft.clarity.cp.a.e(VideoCallbackRunnable.create(callback, arg0));
        }

        @Override
        public final void b(final Throwable arg0) {
            com.microsoft.clarity.cp.a.e(VideoErrorRunnable.create(callback, arg0));
        }

        private MakeupCam camera;
        private MakeupCam.VideoCallback callback;
}
