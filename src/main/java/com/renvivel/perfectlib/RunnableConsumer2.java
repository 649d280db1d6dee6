/*
 * Hands each Runnable it accepts to runOnGLThread of the stored PhotoMakeup.FrameProcessingThread.
 * An argument that is not a Runnable fails at the cast.
 */
package com.renvivel.perfectlib;

final class RunnableConsumer2 implements com.microsoft.clarity.ht.d {
    private final PhotoMakeup.FrameProcessingThread handler;

    private RunnableConsumer2(PhotoMakeup.FrameProcessingThread handler) {
        this.handler = handler;
    }

    public static com.microsoft.clarity.ht.d create(PhotoMakeup.FrameProcessingThread handler) {
        return new RunnableConsumer2(handler);
    }

    @Override
    public final void accept(Object task) {
        this.handler.runOnGLThread((Runnable) task);
    }
}
