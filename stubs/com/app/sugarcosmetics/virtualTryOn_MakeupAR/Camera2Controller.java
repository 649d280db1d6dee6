package com.app.sugarcosmetics.virtualTryOn_MakeupAR;

import android.content.Context;

/**
 * Stand-in for the try-on's camera2 controller (the device's camera2 service, not available here):
 * opening it fails, and the camera thread releases the half-open session as it does for any
 * camera failure.
 */
final class Camera2Controller {
    private Camera2Controller() {
    }

    static CameraController create(Context context, CameraController.Facing facing) {
        throw new IllegalStateException("camera2 device not available");
    }
}
