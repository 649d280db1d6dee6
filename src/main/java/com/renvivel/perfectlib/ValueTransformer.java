/*
 * Stateless, shared function that casts each input to the expected type and returns
 * SkuCacheStrategyHelper.access$23900 applied to it.
 */
package com.renvivel.perfectlib;

final class ValueTransformer implements com.microsoft.clarity.os.a
{
	private static final ValueTransformer instance = new ValueTransformer();

	private ValueTransformer()
	{
	}

	public static com.microsoft.clarity.os.a getInstance()
	{
		return instance;
	}

	@Override
	public final Object apply(Object obj)
	{
		return SkuCacheStrategyHelper.access$23900((com.microsoft.clarity.br.a) obj);
	}
}
