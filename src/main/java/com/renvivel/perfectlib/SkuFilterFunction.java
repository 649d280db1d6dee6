/*
 * Binds a PaletteMajor and a Set. For each SkuInfo given to apply, it returns
 * VtoPattern.PaletteMajor.filterSku of those three values. The Set is stored as given, not copied,
 * so later changes to it affect later calls.
 */
package com.renvivel.perfectlib;

import java.util.Set;

final class SkuFilterFunction implements com.microsoft.clarity.ht.e 
{
	private final VtoPattern.PaletteMajor pattern;

	private final Set skus;

	private SkuFilterFunction(VtoPattern.PaletteMajor pattern, Set set) 
	{
		this.pattern = pattern;
		this.skus = set;
	}

	public static com.microsoft.clarity.ht.e create(VtoPattern.PaletteMajor pattern, Set set) 
	{
		return new SkuFilterFunction(pattern, set);
	}

	public final Object apply(Object object) {
		return VtoPattern.PaletteMajor.filterSku(this.pattern, this.skus, (SkuInfo) object);
	}
}
