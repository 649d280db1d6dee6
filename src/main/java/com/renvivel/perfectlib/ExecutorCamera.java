/*
 * Camera request that builds a LoadEffectTask for each camera result and hands runnables to a
 * consumer given at construction instead of running them itself. The superclass receives the
 * parameters, source, filter, listener and flag, while this class keeps only the MakeupCam and the
 * consumer.
 */
package com.renvivel.perfectlib;

import com.torletro.clgpuimage.cosmetic.CLMakeupLiveFilter;

import java.util.concurrent.Callable;

class ExecutorCamera extends com.renvivel.perfectlib.makeupcam.camera.AbstractCameraRequest
{
    /**
     * Decides where scheduled runnables run; this class never runs them directly.
     */
    private com.microsoft.clarity.ht.d consumer;

    final MakeupCam cam;

    ExecutorCamera(MakeupCam makeupCam, com.microsoft.clarity.tp.c params, com.microsoft.clarity.ed.v source, CLMakeupLiveFilter filter, com.microsoft.clarity.tp.a listener, boolean flag, com.microsoft.clarity.ht.d taskConsumer) {
        super(params, source, filter, listener, flag);
        this.cam = makeupCam;
        this.consumer = taskConsumer;
    }

    @Override
    public Callable createTask(com.renvivel.perfectlib.makeupcam.camera.CameraController.CameraResult result) {
        // A new task is built for every result and is given this request.
        return new LoadEffectTask(this, result);
    }

    // Hands the runnable to the consumer and rethrows any failure unchecked.
    @Override
    public void scheduleTask(java.lang.Runnable runnable) {
        try{
            consumer.accept(runnable);
        } catch(Exception e) {
            throw com.microsoft.clarity.rp.t.a(e);
        }
    }
}
