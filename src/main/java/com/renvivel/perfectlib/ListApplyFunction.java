/*
 * Turns a List of tasks into the result of EffectCompositor.buildEffectConfigFromTasks, using a
 * CameraController and a MakeupSettings fixed at creation.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.CameraController;
import com.renvivel.perfectlib.makeupcam.camera.MakeupSettings;

import java.util.List;

final class ListApplyFunction implements com.microsoft.clarity.ht.e {
    private final CameraController camera;
    private final MakeupSettings session;

    private ListApplyFunction(CameraController camera, MakeupSettings session) {
        this.camera = camera;
        this.session = session;
    }

    public static com.microsoft.clarity.ht.e create(CameraController camera, MakeupSettings session) {
        return new ListApplyFunction(camera, session);
    }

    /**
     * Only the task list changes between calls, so one instance applies the same camera and
     * settings to every list it receives.
     */
    @Override
    public final Object apply(Object tasks) {
        return EffectCompositor.buildEffectConfigFromTasks(this.camera, this.session, (List) tasks);
    }
}
