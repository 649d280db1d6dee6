package com.microsoft.clarity.jq;

import java.io.File;

/**
 * Stand-in for the SDK's video recorder, which encodes the drawn camera frames into an MP4 file
 * with the device's hardware encoder. There is no encoder here: a recording that is started
 * fails at once through the listener, and no file is written.
 */
public final class e {
    /** Receives the encoding events. */
    public interface a {
        /** A frame with this timestamp (microseconds) was encoded. */
        void a(long timestampUs);

        void b(Throwable error);
    }

    private final File cacheDirectory;
    private final com.microsoft.clarity.ed.v.d frameListener = frame -> { };
    private volatile boolean recording;
    private volatile a listener;
    private volatile long frameCount;

    public e(File cacheDirectory) {
        this.cacheDirectory = cacheDirectory;
    }

    /** The consumer of drawn frames that the filter feeds. */
    public Object g() {
        return frameListener;
    }

    public com.microsoft.clarity.ed.v.d getListener() {
        return frameListener;
    }

    /** Counts one camera frame. */
    public void j() {
        frameCount++;
    }

    /** Starts recording into the file. */
    public void i(String path, int width, int height, int bitrate, int fps) {
        recording = true;
    }

    /** Sets the listener; a started recording fails on it. */
    public void h(a listener) {
        this.listener = listener;
        if (recording) {
            recording = false;
            listener.b(new UnsupportedOperationException("Video encoding is not available."));
        }
    }

    /** Stops recording. */
    public void m() {
        recording = false;
    }

    public boolean isRecording() {
        return recording;
    }

    public boolean isPaused() {
        return false;
    }
}
