/*
 * Returns EffectCompositor.access$68500 of the captured EffectBundle on every apply. The input
 * value is ignored, so each call uses the same bundle.
 */
package com.renvivel.perfectlib;

final class VgSourceFunction implements com.microsoft.clarity.ht.e 
{
	private final EffectCompositor.EffectBundle source;

	private VgSourceFunction(EffectCompositor.EffectBundle effectBundle) 
	{
		this.source = effectBundle;
	}

	public static com.microsoft.clarity.ht.e create(EffectCompositor.EffectBundle effectBundle) 
	{
		return new VgSourceFunction(effectBundle);
	}

	public final Object apply(Object object) 
	{
		return EffectCompositor.access$68500(this.source);
	}
}
