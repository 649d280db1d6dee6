/*
 * Binds one Map. On apply it returns SkuHandler.access$83700 of that map and the input cast to
 * com.microsoft.clarity.or.f.a.
 */
package com.renvivel.perfectlib;

import java.util.Map;

final class SkuPredicate2 implements com.microsoft.clarity.os.f 
{
	private final Map map;

	private SkuPredicate2(Map map) 
	{
		this.map = map;
	}

	public static com.microsoft.clarity.os.f create(Map map) 
	{
		return new SkuPredicate2(map);
	}

	public final boolean apply(Object object) {
		return SkuHandler.access$83700(this.map, (com.microsoft.clarity.or.f.a)object);
	}
}
