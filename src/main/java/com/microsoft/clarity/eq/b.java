/*
 * Maps the renderer callbacks onto the pipeline a_6 one to one, except release, which calls its F,
 * q and E in that order. Any thread may hand GL work to d; c can be called alone when a redraw is
 * due without a task.
 */
package com.microsoft.clarity.eq;

import com.renvivel.perfectlib.FramebufferRenderer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws the makeup pipeline into a framebuffer the app owns, for a MakeupCam made without a
 * CameraView. Work for the GL thread waits until the app draws next; the app is told through its
 * dirty listener that a draw is due.
 */
public final class b implements FramebufferRenderer {
    /** The pipeline drawn. */
    public final com.microsoft.clarity.ed.v a_6 = new com.microsoft.clarity.ed.v();
    /**
     * Never null, because the setter swaps null for NOP, so c can call it without a check;
     * volatile so a listener set on one thread is seen by c on another.
     */
    private volatile OnDirtyListener onDirtyListener = OnDirtyListener.NOP;

    /** Asks the app for a draw. */
    public void c() {
        onDirtyListener.onDirty(this);
    }

    /** Runs the task on the GL thread at the next draw. */
    public void d(Runnable task) {
        // The task is queued before the listener is told, so the draw the app does in response
        // already finds it waiting.
        a_6.queue(task);
        c();
    }

    @Override
    public void onDraw(GL10 gl10, int framebuffer) {
        a_6.onDrawFrame(gl10);
    }

    @Override
    public void onEGLContextCreated(GL10 gl10, EGLConfig config) {
        a_6.onSurfaceCreated(gl10, config);
    }

    @Override
    public void release(GL10 gl10) {
        a_6.F();
        a_6.q();
        a_6.E();
    }

    @Override
    public void setOnDirtyListener(OnDirtyListener onDirtyListener) {
        this.onDirtyListener = onDirtyListener != null ? onDirtyListener : OnDirtyListener.NOP;
    }
}
