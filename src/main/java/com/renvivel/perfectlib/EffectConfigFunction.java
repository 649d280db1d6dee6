/*
 * Function object that fixes a camera, its makeup settings, an output width and height, and an
 * effect config at creation. Each apply passes those five values and the input, cast to the type
 * it expects, to EffectCompositor.access$70800 and returns the result. All fields are final, so
 * every input on one instance sees the same values.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.CameraController;
import com.renvivel.perfectlib.makeupcam.camera.MakeupSettings;

final class EffectConfigFunction implements com.microsoft.clarity.ht.e
{
	private final CameraController camera;
	private final MakeupSettings cameraState;
	private final int width;
	private final int height;
	private final EffectConfig config;

	private EffectConfigFunction(CameraController camera, MakeupSettings cameraState, int width, int height, EffectConfig config)
	{
		this.camera = camera;
		this.cameraState = cameraState;
		this.width = width;
		this.height = height;
		this.config = config;
	}

	public static com.microsoft.clarity.ht.e create(CameraController camera, MakeupSettings cameraState, int width, int height, EffectConfig config)
	{
		return new EffectConfigFunction(camera, cameraState, width, height, config);
	}

	@Override
	public final Object apply(Object obj)
	{
		// The cast runs first, so an input of the wrong type throws ClassCastException before
		// EffectCompositor is called.
		return EffectCompositor.access$70800(camera, cameraState, width, height, config, (com.microsoft.clarity.xt.a) obj);
	}
}
