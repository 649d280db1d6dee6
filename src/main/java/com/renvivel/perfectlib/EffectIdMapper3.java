/*
 * Stateless, shared function that casts each input to EffectId and returns what the static
 * EffectCompositor.access$7300 gives for it.
 */
package com.renvivel.perfectlib;

final class EffectIdMapper3 implements com.microsoft.clarity.ht.e
{
	private static final EffectIdMapper3 instance = new EffectIdMapper3();

	private EffectIdMapper3()
	{
	}

	public static com.microsoft.clarity.ht.e getInstance()
	{
		return instance;
	}

	@Override
	public final Object apply(Object obj)
	{
		return EffectCompositor.access$7300((EffectId) obj);
	}
}
