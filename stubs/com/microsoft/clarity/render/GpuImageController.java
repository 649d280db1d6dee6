package com.microsoft.clarity.render;

import android.content.Context;
import android.opengl.GLSurfaceView;

/**
 * Stand-in for the CLGPUImage controller that binds the camera view to the GPU renderer. It sets
 * the stand-in renderer on the view; the view's GL thread then draws nothing but the queued GL
 * work (see {@link com.microsoft.clarity.ed.v}).
 */
public class GpuImageController {
    /** How the camera image is fitted to the view. */
    public enum ScaleMode {
        CENTER_INSIDE_CAMERA_YUV_BUFFER,
        CENTER_CROP_CAMERA_YUV_BUFFER,
        FIT_XY_CAMERA_YUV_BUFFER
    }

    private final Context context;
    private final com.microsoft.clarity.ed.v renderer = new com.microsoft.clarity.ed.v();

    public GpuImageController(Context context) {
        this.context = context;
    }

    public void attachTo(GLSurfaceView view) {
        view.setEGLContextClientVersion(2);
        view.setRenderer(renderer);
        view.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
    }

    public com.microsoft.clarity.ed.v getRenderer() {
        return renderer;
    }

    /** The renderer the makeup pipeline draws with. */
    public com.microsoft.clarity.ed.v a() {
        return renderer;
    }
}
