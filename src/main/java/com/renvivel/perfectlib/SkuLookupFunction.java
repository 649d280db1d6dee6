/*
 * Captures a ConcurrentHashMap and two Maps. For each String given to apply, it returns
 * SkuHandler.access$76000 of the three maps and that string.
 */
package com.renvivel.perfectlib;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class SkuLookupFunction implements com.microsoft.clarity.ht.e 
{
	/**
	 * Only this map is typed as concurrent; the other two may be any Map implementation.
	 */
	private final ConcurrentHashMap cache;

	private final Map primary;

	private final Map secondary;

	private SkuLookupFunction(ConcurrentHashMap concurrentHashMap, Map map, Map map2) {
		this.cache = concurrentHashMap;
		this.primary = map;
		this.secondary = map2;
	}

	public static com.microsoft.clarity.ht.e create(ConcurrentHashMap concurrentHashMap, Map map, Map map2) {
		return new SkuLookupFunction(concurrentHashMap, map, map2);
	}

	public final Object apply(Object object) {
		return SkuHandler.access$76000(this.cache, this.primary, this.secondary, (String)object);
	}
}
