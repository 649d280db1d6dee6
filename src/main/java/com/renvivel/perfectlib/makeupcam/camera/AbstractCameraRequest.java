/*
 * Wraps a camera session and its live filter so that camera work can be submitted as futures. The
 * constructor builds a CameraSession around this object and takes its controller as the result
 * holder. Each request becomes a task through the subclass's createTask, and the subclass's
 * scheduleTask decides where it runs.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import com.torletro.clgpuimage.cosmetic.CLMakeupLiveFilter;
import com.renvivel.thirdparty.com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

public abstract class AbstractCameraRequest implements ResultHolder {
    private final com.microsoft.clarity.ed.v cameraSource;
    private final CameraController resultHolder;
    private final CLMakeupLiveFilter liveFilter;
    private final CameraSession pipeline;

    public AbstractCameraRequest(com.microsoft.clarity.tp.c eventSink, com.microsoft.clarity.ed.v cameraSource, CLMakeupLiveFilter liveFilter, com.microsoft.clarity.tp.a sessionOptions, boolean useCache) {
        this.cameraSource = cameraSource;
        this.liveFilter = liveFilter;
        // This object is handed to the session while the constructor is still running.
        // cameraSource and liveFilter are already set at that point, but resultHolder is not yet
        // set.
        pipeline = new CameraSession(this, eventSink, liveFilter, sessionOptions, useCache);
        this.resultHolder = pipeline.getController();
    }

    @Override
    public com.microsoft.clarity.ed.v getResult() {
        return cameraSource;
    }

    public ListenableFuture submitRequest(CameraController.CameraResult request) {
        return submitRequestWithType(null, request);
    }

    public ListenableFuture submitRequestWithType(Class resultClass, CameraController.CameraResult request) {
        // The wrapped task is passed to scheduleTask as a Runnable and also returned as the
        // ListenableFuture, so the caller's future tracks that same scheduled run.
        com.microsoft.clarity.vs.c task = com.microsoft.clarity.vs.c.a(createTask(request));
        scheduleTask(task);
        return task;
    }

    public CameraController getResultHolder() {
        return resultHolder;
    }

    public com.microsoft.clarity.ed.m getLiveFilter() {
        return liveFilter;
    }

    public CameraSession getPipeline() {
        return pipeline;
    }

    public abstract Callable createTask(CameraController.CameraResult request);

    public abstract void scheduleTask(Runnable task);
}
