/*
 * Holds a camera controller and a settings holder. apply casts its input to List and returns
 * whatever EffectCompositor.buildCameraSession builds from the three, so the captured objects are
 * shared by every call.
 */
package com.renvivel.perfectlib;

import com.microsoft.clarity.ht.e;
import com.renvivel.perfectlib.makeupcam.camera.CameraController;
import com.renvivel.perfectlib.makeupcam.camera.MakeupSettings;

import java.util.List;

final class CameraSessionMapper implements e
{
    private final CameraController camera;
    private final MakeupSettings sessionHolder;

    private CameraSessionMapper(final CameraController camera, final MakeupSettings sessionHolder)
    {
        this.camera = camera;
        this.sessionHolder = sessionHolder;
    }

    public static e create(final CameraController camera, final MakeupSettings sessionHolder)
    {
        return new CameraSessionMapper(camera, sessionHolder);
    }

    @Override
    public final Object apply(final Object value)
    {
        return EffectCompositor.buildCameraSession(camera, sessionHolder, (List)value);
    }
}
