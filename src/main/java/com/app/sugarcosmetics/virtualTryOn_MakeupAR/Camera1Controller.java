/*
 * Drives a device camera through the android.hardware.Camera API behind the CameraController
 * contract. create turns a requested Facing into a camera id, and the constructor opens that
 * camera, which then backs every instance method until release. Settings travel as
 * Camera1Parameters wrappers: getParameters wraps a snapshot, callers change it, and setParameters
 * hands the wrapped platform object back. Preview frames from the platform callback are forwarded
 * with this controller in place of the raw Camera, and stopPreview detaches that callback before
 * stopping.
 */
package com.app.sugarcosmetics.virtualTryOn_MakeupAR;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.util.Pair;

import com.microsoft.clarity.dl.p;
import com.microsoft.clarity.dl.w;
import com.microsoft.clarity.h8.b;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class Camera1Controller extends CameraController {
    private static final Map FOCUS_MODES =
            w.a()
                    .f(Camera.Parameters.FOCUS_MODE_AUTO, Camera.Parameters.FOCUS_MODE_AUTO)
                    .f(Camera.Parameters.FOCUS_MODE_INFINITY, Camera.Parameters.FOCUS_MODE_INFINITY)
                    .f(Camera.Parameters.FOCUS_MODE_MACRO, Camera.Parameters.FOCUS_MODE_MACRO)
                    .f(Camera.Parameters.FOCUS_MODE_FIXED, Camera.Parameters.FOCUS_MODE_FIXED)
                    .f(Camera.Parameters.FOCUS_MODE_EDOF, Camera.Parameters.FOCUS_MODE_EDOF)
                    .f(
                            Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO,
                            Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)
                    .f(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE, Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)
                    .a();
    private final int cameraId;
    private final Camera camera;
    /**
     * Looked up by the platform's facing constant in findCamera; a facing with no entry yields
     * null and so never matches a requested Facing.
     */
    private static final Map FACING_BY_ID =
            w.a()
                    .f(Camera.CameraInfo.CAMERA_FACING_FRONT, Facing.FRONT)
                    .f(Camera.CameraInfo.CAMERA_FACING_BACK, Facing.BACK)
                    .a();

    private Camera1Controller(int cameraId) {
        this.cameraId = cameraId;
        // Opening happens at construction, so a controller always holds an open camera until
        // release; a null result fails here instead of on first use.
        camera = Objects.requireNonNull(Camera.open(cameraId));
    }

    private static int getCameraId(Facing facing) {
        Pair pair = findCamera(facing);
        // When no camera has the requested facing, id 0 is used, so for example asking for FRONT
        // on a device with only a back camera opens that back camera.
        return pair == null ? 0 : (int) pair.second;
    }

    private static Pair findCamera(Facing facing) {
        final Camera.CameraInfo info = new Camera.CameraInfo();
        final int cameraCount = Camera.getNumberOfCameras();
        // A device with no cameras fails here, before getCameraId could fall back to id 0.
        if (cameraCount == 0) {
            throw new RuntimeException("No physical camera can be used.");
        }
        // Ids are scanned in ascending order and the first match wins. The one CameraInfo is
        // refilled on each pass, which is fine only because the loop returns as soon as it
        // matches.
        for (int id = 0; id < cameraCount; id++) {
            Camera.getCameraInfo(id, info);
            Facing fromInfo = (Facing) FACING_BY_ID.get(info.facing);
            if (fromInfo == facing) {
                return new Pair(info, id);
            }
        }
        return null;
    }

    private static Facing facingFromId(int id) {
        switch (id) {
            case Camera.CameraInfo.CAMERA_FACING_BACK:
                return Facing.BACK;
            case Camera.CameraInfo.CAMERA_FACING_FRONT:
                return Facing.FRONT;
            default:
                throw new IllegalArgumentException("Only supports front and back camera.");
        }
    }

    @Override
    public CameraInfo getCameraInfo() {
        // Any throwable, including the IllegalArgumentException from facingFromId for an external
        // or unknown facing, goes to b.a and whatever it returns is thrown.
        try {
            final Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, info);
            return new CameraInfo(facingFromId(info.facing), info.orientation);
        } catch (Throwable throwable) {
            throw b.a(throwable);
        }
    }

    @Override
    public Parameters getParameters() {
        // Each call wraps a fresh snapshot; edits to it reach the camera only after setParameters.
        return new Camera1Parameters(camera.getParameters());
    }

    @Override
    public void release() {
        camera.release();
    }

    @Override
    public void setParameters(Parameters parameters) {
        // Only objects from this class's getParameters are accepted; any other Parameters
        // implementation fails this cast with ClassCastException.
        Camera1Parameters camera1Parameters = (Camera1Parameters) parameters;
        camera.setParameters(camera1Parameters.parameters);
    }

    @Override
    public void setPreviewCallback(PreviewCallback callback) {
        if (callback == null) {
            camera.setPreviewCallback(null);
            return;
        }
        // The lambda lets listeners receive this controller instead of the platform Camera, so
        // their code does not depend on which API opened the camera.
        camera.setPreviewCallback((data, c) -> dispatchPreviewFrame(callback, data, c));
    }

    @Override
    public void setPreviewTexture(SurfaceTexture surfaceTexture) {
        try {
            camera.setPreviewTexture(surfaceTexture);
        } catch (Throwable throwable) {
            throw b.a(throwable);
        }
    }

    @Override
    public void startPreview() {
        camera.startPreview();
    }

    @Override
    public void stopPreview() {
        // The callback is cleared first so that no frame is delivered to the listener during or
        // after the stop.
        camera.setPreviewCallback(null);
        camera.stopPreview();
    }

    private void dispatchPreviewFrame(PreviewCallback callback, byte[] data, Camera camera) {
        callback.onPreviewFrame(data, this);
    }

    public static Camera1Controller create(Facing facing) {
        return new Camera1Controller(getCameraId(facing));
    }

    static final class Camera1Parameters implements Parameters {
        /**
         * Package-visible so setParameters can hand the underlying platform object back to the
         * camera.
         */
        final Camera.Parameters parameters;

        private Camera1Parameters(Camera.Parameters parameters) {
            this.parameters = Objects.requireNonNull(parameters);
        }

        @Override
        public Size getPreviewSize() {
            Camera.Size size = parameters.getPreviewSize();
            return new Size(size.width, size.height);
        }

        @Override
        public String getFocusMode() {
            return parameters.getFocusMode();
        }

        /**
         * Turns a platform size into the API-neutral Size; getSupportedPreviewSizes uses it for
         * each supported size.
         */
        private static Size convertSize(Camera.Size cameraSize) {
            return new Size(cameraSize.width, cameraSize.height);
        }

        @Override
        public List getSupportedPreviewSizes() {
            return p.c(parameters.getSupportedPreviewSizes())
                    .j(Camera1Parameters::convertSize)
                    .h();
        }

        @Override
        public void setPreviewSize(int width, int height) {
            // Only changes this wrapped copy; the camera sees it once the wrapper is passed to
            // setParameters.
            parameters.setPreviewSize(width, height);
        }
    }
}
