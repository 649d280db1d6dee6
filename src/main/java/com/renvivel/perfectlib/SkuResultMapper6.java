/*
 * Stateless, shared function that casts each input to the expected type and returns
 * SkuHandler.access$69200 applied to it.
 */
package com.renvivel.perfectlib;

final class SkuResultMapper6 implements com.microsoft.clarity.os.a
{
	private static final SkuResultMapper6 instance = new SkuResultMapper6();

	private SkuResultMapper6()
	{
	}

	public static com.microsoft.clarity.os.a getInstance()
	{
		return instance;
	}

	@Override
	public final Object apply(Object obj)
	{
		return SkuHandler.access$69200((com.microsoft.clarity.or.b.a) obj);
	}
}
