/*
 * Runnable built only through the static factory; when run, it calls a static CameraSession hook
 * on the session captured at creation.
 */
package com.renvivel.perfectlib.makeupcam.camera;

final class CallbackTask implements Runnable {

    private final CameraSession target;

    private CallbackTask(CameraSession cameraSession) {
        target = cameraSession;
    }

    public static Runnable create(CameraSession cameraSession) {
        return new CallbackTask(cameraSession);
    }

    @Override
    public final void run() {
        CameraSession.access$20400(target);
    }
}
