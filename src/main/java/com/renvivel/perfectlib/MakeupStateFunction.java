/*
 * Binds an EffectCompositor so that apply casts its input to CameraController.MakeupState and
 * returns EffectCompositor.access$76300 of the compositor and that state.
 */
package com.renvivel.perfectlib;

final class MakeupStateFunction implements com.microsoft.clarity.ht.e 
{
	private final EffectCompositor owner;

	private MakeupStateFunction(EffectCompositor compositor) 
	{
		this.owner = compositor;
	}

	public static com.microsoft.clarity.ht.e create(EffectCompositor compositor) 
	{
		return new MakeupStateFunction(compositor);
	}

	public final Object apply(Object object) 
	{
		return EffectCompositor.access$76300(this.owner, (com.renvivel.perfectlib.makeupcam.camera.CameraController.MakeupState) object);
	}
}
