/*
 * Stateless, shared function that casts each input to an android.util.Pair and returns
 * EffectCompositor.access$72700 applied to that pair.
 */
package com.renvivel.perfectlib;

import android.util.Pair;

final class PairExtractor implements com.microsoft.clarity.ht.e
{
	private static final PairExtractor instance = new PairExtractor();

	private PairExtractor()
	{
	}

	public static com.microsoft.clarity.ht.e getInstance()
	{
		return instance;
	}

	@Override
	public final Object apply(Object obj)
	{
		return EffectCompositor.access$72700((Pair) obj);
	}
}
