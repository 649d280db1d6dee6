package com.microsoft.clarity.ed;

import android.opengl.GLSurfaceView;

import com.microsoft.clarity.render.GpuImageController;
import com.torletro.clgpuimage.cosmetic.CLMakeupLiveFilter;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the GPU renderer of the CLGPUImage library, which draws the camera frames through
 * the makeup filter. No GL program is run: the renderer keeps the filter, the last frame and the
 * settings it is given, and drawing a frame only runs the work queued for the GL thread.
 */
public class v implements GLSurfaceView.Renderer {
    /** Debug drawing of the renderer (developer mode). */
    public static volatile boolean N;

    /** Receives each drawn frame. */
    public interface d {
        void a(Object frame);
    }

    /** A drawn frame: its timestamp in microseconds and size. */
    public static class e {
        private final long timestampUs;
        public final int width;
        public final int height;

        public e(long timestampUs, int width, int height) {
            this.timestampUs = timestampUs;
            this.width = width;
            this.height = height;
        }

        public long b() {
            return timestampUs;
        }

        /** Copies a frame with another timestamp. */
        public static class a {
            private final e source;
            private long timestampUs;

            public a(e source) {
                this.source = source;
                this.timestampUs = source.timestampUs;
            }

            public a i(long timestampUs) {
                this.timestampUs = timestampUs;
                return this;
            }

            public e c() {
                return new e(timestampUs, source.width, source.height);
            }
        }
    }

    private final List<Runnable> glTasks = new ArrayList<>();
    private final List<w> filterReadyCallbacks = new ArrayList<>();
    private volatile CLMakeupLiveFilter filter;
    private volatile ByteBuffer frame;
    private volatile b0 rotation = b0.NORMAL;
    private volatile boolean flipHorizontal;
    private volatile boolean flipVertical;
    private volatile GpuImageController.ScaleMode scaleMode;

    public v() {
    }

    public static v C(CLMakeupLiveFilter filter) {
        final v renderer = new v();
        renderer.G(filter);
        return renderer;
    }

    /** Sets the filter; the callbacks waiting for one run once. */
    public void G(CLMakeupLiveFilter filter) {
        this.filter = filter;
        final List<w> callbacks;
        synchronized (filterReadyCallbacks) {
            callbacks = new ArrayList<>(filterReadyCallbacks);
            filterReadyCallbacks.clear();
        }
        for (w callback : callbacks) {
            callback.a();
        }
    }

    /** Runs the callback once a filter is set. */
    public void I(w callback) {
        if (filter != null) {
            callback.a();
            return;
        }
        synchronized (filterReadyCallbacks) {
            filterReadyCallbacks.add(callback);
        }
    }

    public CLMakeupLiveFilter getFilter() {
        return filter;
    }

    public void K(b0 rotation, boolean flipHorizontal, boolean flipVertical) {
        this.rotation = rotation;
        this.flipHorizontal = flipHorizontal;
        this.flipVertical = flipVertical;
    }

    /** Takes the frame to draw next; the task runs on the GL thread with it. */
    public void M(ByteBuffer frame, Runnable task) {
        this.frame = frame;
        if (task != null) {
            queue(task);
        }
    }

    public void setScaleMode(GpuImageController.ScaleMode scaleMode) {
        this.scaleMode = scaleMode;
    }

    public void queue(Runnable task) {
        synchronized (glTasks) {
            glTasks.add(task);
        }
    }

    /** Drops the frame. */
    public void q() {
        frame = null;
    }

    /** Drops the queued tasks. */
    public void F() {
        synchronized (glTasks) {
            glTasks.clear();
        }
    }

    /** Drops the filter. */
    public void E() {
        filter = null;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        final List<Runnable> tasks;
        synchronized (glTasks) {
            tasks = new ArrayList<>(glTasks);
            glTasks.clear();
        }
        for (Runnable task : tasks) {
            task.run();
        }
    }
}
