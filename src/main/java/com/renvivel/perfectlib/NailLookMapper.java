/*
 * Stateless, shared function that ignores its input and returns NailLookHandler.emptyCompletable()
 * for every item it maps.
 */
package com.renvivel.perfectlib;

final class NailLookMapper implements com.microsoft.clarity.ht.e
{
	private static final NailLookMapper instance = new NailLookMapper();

	private NailLookMapper()
	{
	}

	public static com.microsoft.clarity.ht.e getInstance()
	{
		return instance;
	}

	@Override
	public final Object apply(Object obj)
	{
		return NailLookHandler.emptyCompletable();
	}
}
