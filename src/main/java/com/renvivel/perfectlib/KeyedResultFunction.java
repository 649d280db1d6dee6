/*
 * Function object that pairs a fixed String key with each input and returns
 * ProductMaskHelper.access$41400 applied to the key and the cast input.
 */
package com.renvivel.perfectlib;

final class KeyedResultFunction implements com.microsoft.clarity.ht.e
{
	private final String key;

	private KeyedResultFunction(String key)
	{
		this.key = key;
	}

	public static com.microsoft.clarity.ht.e create(String key)
	{
		return new KeyedResultFunction(key);
	}

	@Override
	public final Object apply(Object obj)
	{
		return ProductMaskHelper.access$41400(key, (com.microsoft.clarity.or.e) obj);
	}
}
