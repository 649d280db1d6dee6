/*
 * Function that ignores its input and returns SkuHandler.access$75400 applied to the two maps
 * captured at creation, so every apply call passes the same two maps.
 */
package com.renvivel.perfectlib;

import java.util.Map;

final class MapPairFunction implements com.microsoft.clarity.ht.e
{
	private final Map first;
	private final Map second;

	private MapPairFunction(Map first, Map second)
	{
		this.first = first;
		this.second = second;
	}

	public static com.microsoft.clarity.ht.e create(Map first, Map second)
	{
		return new MapPairFunction(first, second);
	}

	@Override
	public final Object apply(Object obj)
	{
		return SkuHandler.access$75400(first, second);
	}
}
