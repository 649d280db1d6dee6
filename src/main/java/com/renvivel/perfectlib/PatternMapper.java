/*
 * Function that casts each input to SkuInfo and returns VtoPattern.PaletteMajor.toPalette applied
 * to that SkuInfo and the PaletteMajor captured at creation.
 */
package com.renvivel.perfectlib;

final class PatternMapper implements com.microsoft.clarity.ht.e
{
	private final VtoPattern.PaletteMajor listener;

	private PatternMapper(VtoPattern.PaletteMajor listener)
	{
		this.listener = listener;
	}

	public static com.microsoft.clarity.ht.e create(VtoPattern.PaletteMajor listener)
	{
		return new PatternMapper(listener);
	}

	@Override
	public final Object apply(Object obj)
	{
		return VtoPattern.PaletteMajor.toPalette(listener, (SkuInfo) obj);
	}
}
