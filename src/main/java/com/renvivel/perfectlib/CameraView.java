/*
 * A GLSurfaceView that owns a GpuImageController, creates it and attaches it to itself on
 * construction, except in the layout editor's edit mode. setScaleType stores the chosen ScaleType,
 * passes its renderer mode to the controller's renderer and requests a render. Both constructors
 * start with CENTER_INSIDE.
 */
package com.renvivel.perfectlib;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import com.microsoft.clarity.render.GpuImageController;
import com.renvivel.annotation.proguard.Keep;
import com.renvivel.annotation.proguard.KeepPublicClassMembers;

@Keep
@KeepPublicClassMembers
public final class CameraView extends GLSurfaceView {
    private GpuImageController gpuImage;
    /**
     * Volatile, so a getScaleType call on another thread sees the last value written.
     */
    private volatile ScaleType scaleType;

    @Keep
    @KeepPublicClassMembers
    public enum ScaleType {
        /**
         * Each constant carries the matching renderer mode for camera YUV buffers, which
         * setScaleType passes on.
         */
        CENTER_INSIDE(GpuImageController.ScaleMode.CENTER_INSIDE_CAMERA_YUV_BUFFER),
        CENTER_CROP(GpuImageController.ScaleMode.CENTER_CROP_CAMERA_YUV_BUFFER),
        FIT_XY(GpuImageController.ScaleMode.FIT_XY_CAMERA_YUV_BUFFER);
        
        final GpuImageController.ScaleMode yuvBufferType;

        private ScaleType(GpuImageController.ScaleMode scaleMode) {
            this.yuvBufferType = scaleMode;
        }
    }

    public CameraView(Context context) {
        super(context);
        initGpuImage();
        // initGpuImage must come first, because setScaleType reaches the renderer through
        // gpuImage.
        setScaleType(ScaleType.CENTER_INSIDE);
    }

    public CameraView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initGpuImage();
        setScaleType(ScaleType.CENTER_INSIDE);
    }

    private void initGpuImage() {
        if (!isInEditMode()) {
            GpuImageController controller = new GpuImageController(getContext().getApplicationContext());
            this.gpuImage = controller;
            controller.attachTo(this);
        }
    }

    /**
     * Returns null when the view was constructed in edit mode, since initGpuImage then creates no
     * controller.
     */
    final GpuImageController getGPUImage() {
        return this.gpuImage;
    }

    public final ScaleType getScaleType() {
        return this.scaleType;
    }

    public final void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
        this.gpuImage.getRenderer().setScaleMode(scaleType.yuvBufferType);
        // A render is requested so the new scale mode is drawn.
        requestRender();
    }
}
