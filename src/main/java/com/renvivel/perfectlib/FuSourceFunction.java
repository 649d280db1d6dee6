/*
 * Returns ArResultHandler.access$43400 of the captured com.microsoft.clarity.ar.t on each apply.
 * The value given to apply is ignored, so every call uses the same source.
 */
package com.renvivel.perfectlib;

final class FuSourceFunction implements com.microsoft.clarity.ht.e 
{
	private final com.microsoft.clarity.ar.t source;

	private FuSourceFunction(com.microsoft.clarity.ar.t source) 
	{
		this.source = source;
	}

	public static com.microsoft.clarity.ht.e create(com.microsoft.clarity.ar.t source) 
	{
		return new FuSourceFunction(source);
	}

	public final Object apply(Object object) 
	{
		return ArResultHandler.access$43400(this.source);
	}
}
