/*
 * Function object holding a camera, its makeup settings, a width and a height. Each apply casts
 * the input to EffectId and passes it with those four values to EffectCompositor.access$70600,
 * returning the result as-is.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.CameraController;
import com.renvivel.perfectlib.makeupcam.camera.MakeupSettings;

final class EffectIdFunction2 implements com.microsoft.clarity.ht.e
{
	private final CameraController camera;
	private final MakeupSettings cameraState;
	private final int width;
	private final int height;

	private EffectIdFunction2(CameraController camera, MakeupSettings cameraState, int width, int height)
	{
		this.camera = camera;
		this.cameraState = cameraState;
		this.width = width;
		this.height = height;
	}

	public static com.microsoft.clarity.ht.e create(CameraController camera, MakeupSettings cameraState, int width, int height)
	{
		return new EffectIdFunction2(camera, cameraState, width, height);
	}

	@Override
	public final Object apply(Object obj)
	{
		// A null input passes the cast and reaches EffectCompositor as null.
		return EffectCompositor.access$70600(camera, cameraState, width, height, (EffectId) obj);
	}
}
