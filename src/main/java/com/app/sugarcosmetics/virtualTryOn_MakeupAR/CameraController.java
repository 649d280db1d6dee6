/*
 * Defines the API-neutral camera contract that the makeup try-on code uses, along with its value
 * types and callbacks. open picks a Camera1Controller or Camera2Controller for the requested API
 * and facing. Preview size changes follow a read-modify-write cycle: getParameters, change the
 * Parameters, then setParameters, which selectPreviewSize does for the caller. Frames come back
 * through PreviewCallback with the controller itself as the source.
 */
package com.app.sugarcosmetics.virtualTryOn_MakeupAR;

import android.content.Context;
import android.graphics.SurfaceTexture;

import com.microsoft.clarity.dl.v;

import java.util.List;

public abstract class CameraController {
    CameraController() {}

    public abstract CameraInfo getCameraInfo();

    public abstract Parameters getParameters();

    public abstract void release();

    public abstract void setParameters(Parameters parameters);

    public abstract void setPreviewCallback(PreviewCallback callback);

    public abstract void setPreviewTexture(SurfaceTexture surfaceTexture);

    public abstract void startPreview();

    public abstract void stopPreview();

    public static CameraController open(Context context, CameraApi api, Facing facing) {
        new StringBuilder().append("[open] library=").append(api).append(", facing=").append(facing);
        switch (api) {
            // A null api throws NullPointerException at this switch, before either branch runs.
            case CAMERA_1:
                return Camera1Controller.create(facing);
            case CAMERA_2:
                // The camera2 path gets the application context, so the controller does not hold
                // on to an activity context.
                return Camera2Controller.create(context.getApplicationContext(), facing);
            default:
                throw new IllegalArgumentException("Library " + api + " is not supported!");
        }
    }

    // Applies the first requested size that the camera also supports.
    private static void selectPreviewSize(
            CameraController controller, List supportedPreviewSizes) {
        Parameters params = controller.getParameters();
        // The order of the requested list sets the priority: each requested size is checked
        // against all supported sizes before moving to the next. For example, requested [1280x720]
        // against supported [1920x1080, 1280x720] applies 1280x720.
        List<Size> parameterSizes = params.getSupportedPreviewSizes();

        for (Size allowedSize : (List<Size>) supportedPreviewSizes) {
            for (Size ourSize : parameterSizes) {
                if (allowedSize.width == ourSize.width && allowedSize.height == ourSize.height) {
                    params.setPreviewSize(allowedSize.width, allowedSize.height);
                    controller.setParameters(params);

                    new StringBuilder().append("Camera preview size, width=").append(allowedSize.width).append(", height=").append(allowedSize.height);
                    return;
                }
            }
        }

        // Reached when no requested size is supported; the parameters are left untouched and the
        // camera keeps its current preview size.
        Size previewSize = params.getPreviewSize();
        new StringBuilder().append("Camera preview size, width=").append(previewSize.width).append(", height=").append(previewSize.height);
    }

    public void setPreviewSize(int width, int height) {
        // Hands selectPreviewSize the requested size as its candidate list, so either that exact
        // width and height is applied or nothing changes.
        selectPreviewSize(this, v.B(new Size(width, height)));
    }

    /** The preview's size as the camera reports it. */
    public PreviewInfo getPreviewInfo() {
        Size size = getParameters().getPreviewSize();
        return new PreviewInfo(new Resolution(size.width, size.height));
    }

    /** Camera events for the camera thread's owner. */
    public interface Callback {}

    public static final class Resolution {
        public final int width;
        public final int height;

        public Resolution(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public static final class PreviewInfo {
        private final Resolution resolution;

        PreviewInfo(Resolution resolution) {
            this.resolution = resolution;
        }

        public Resolution getResolution() {
            return resolution;
        }
    }

    public enum CameraApi {
        CAMERA_1,
        CAMERA_2,
    }

    public enum Facing {
        BACK,
        FRONT,
    }

    public interface PreviewCallback {
        void onPreviewFrame(byte[] data, CameraController controller);
    }

    public static final class CameraInfo {
        /**
         * For Camera1Controller this is the orientation value the platform reports for that
         * camera.
         */
        public final Facing facing;
        public final int orientation;

        public CameraInfo(Facing facing, int orientation) {
            this.facing = facing;
            this.orientation = orientation;
        }
    }

    public interface Marker {}

    public static final class Size {
        public final int width;
        public final int height;

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public interface Parameters {
        Size getPreviewSize();

        String getFocusMode();

        List getSupportedPreviewSizes();

        /**
         * Changes only the Parameters object; the camera sees it after the object is passed to
         * CameraController.setParameters.
         */
        void setPreviewSize(int width, int height);
    }
}
