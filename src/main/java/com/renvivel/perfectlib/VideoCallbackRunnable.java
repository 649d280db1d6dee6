/*
 * Captures a MakeupCam.VideoCallback and a long value at creation and, when run, passes both to
 * VideoEncodingListener.dispatchFrameEncoded; the long is a primitive copy, so later changes by
 * the creator do not affect it.
 */
package com.renvivel.perfectlib;

final class VideoCallbackRunnable implements Runnable {
    private final MakeupCam.VideoCallback callback;
    private final long progress;

    private VideoCallbackRunnable(MakeupCam.VideoCallback videoCallback, long progress) {
        this.callback = videoCallback;
        this.progress = progress;
    }

    public static Runnable create(MakeupCam.VideoCallback videoCallback, long progress) {
        return new VideoCallbackRunnable(videoCallback, progress);
    }

    @Override // java.lang.Runnable
    public final void run() {
        VideoEncodingListener.dispatchFrameEncoded(this.callback, this.progress);
    }
}
