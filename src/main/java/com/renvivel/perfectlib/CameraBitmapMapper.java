/*
 * Captures a parameter source, camera controller, settings holder, width and height when create is
 * called. When apply receives a value, it casts that value to Pair and passes it, together with
 * the captured values, to EffectCompositor.buildCameraBitmap, and returns that result unchanged.
 * The private constructor leaves create as the only way to build one.
 */
package com.renvivel.perfectlib;

import android.util.Pair;

import com.microsoft.clarity.ht.e;
import com.microsoft.clarity.source.ParameterSource;
import com.renvivel.perfectlib.makeupcam.camera.CameraController;
import com.renvivel.perfectlib.makeupcam.camera.MakeupSettings;

final class CameraBitmapMapper implements e
{
    private final ParameterSource parameterSource;
    private final CameraController camera;
    private final MakeupSettings sessionHolder;
    private final int width;
    private final int height;

    private CameraBitmapMapper(final ParameterSource parameterSource, final CameraController camera, final MakeupSettings sessionHolder, final int width, final int height)
    {
        this.parameterSource = parameterSource;
        this.camera = camera;
        this.sessionHolder = sessionHolder;
        this.width = width;
        this.height = height;
    }

    public static e create(final ParameterSource parameterSource, final CameraController camera, final MakeupSettings sessionHolder, final int width, final int height)
    {
        return new CameraBitmapMapper(parameterSource, camera, sessionHolder, width, height);
    }

    /**
     * A value that is not a Pair fails with ClassCastException before EffectCompositor is reached.
     */
    @Override
    public final Object apply(final Object value)
    {
        return EffectCompositor.buildCameraBitmap(parameterSource, camera, sessionHolder, width, height, (Pair)value);
    }
}
