/*
 * Packs a VideoCallback and a Throwable into a Runnable so the failure can be delivered wherever
 * the Runnable is run; run() hands both, unchanged, to VideoEncodingListener.dispatchFailure.
 */
package com.renvivel.perfectlib;

final class VideoErrorRunnable implements Runnable {
    private final MakeupCam.VideoCallback callback;
    private final Throwable error;

    private VideoErrorRunnable(MakeupCam.VideoCallback videoCallback, Throwable th) {
        this.callback = videoCallback;
        this.error = th;
    }

    public static Runnable create(MakeupCam.VideoCallback videoCallback, Throwable th) {
        return new VideoErrorRunnable(videoCallback, th);
    }

    @Override // java.lang.Runnable
    public final void run() {
        VideoEncodingListener.dispatchFailure(this.callback, this.error);
    }
}
