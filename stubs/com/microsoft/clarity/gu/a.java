package com.microsoft.clarity.gu;

/**
 * Stand-in for the video source of the video-consultation SDK, which streams the made-up camera
 * frames to a remote consultant. There is no such SDK here: the source keeps only the camera
 * facing it is told.
 */
public final class a {
    private volatile boolean frontCamera;

    /** The frames come from the front camera. */
    public void C(boolean frontCamera) {
        this.frontCamera = frontCamera;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }
}
