/*
 * Function that casts each input to String and passes it, with the SkuHandler and callback
 * captured at creation, to SkuHandler.access$34000, returning that call's result. A null input
 * passes the cast unchanged.
 */
package com.renvivel.perfectlib;

final class SkuLookupFunction2 implements com.microsoft.clarity.ht.e
{
	private final SkuHandler handler;
	private final com.microsoft.clarity.eq.a callback;

	private SkuLookupFunction2(SkuHandler handler, com.microsoft.clarity.eq.a callback)
	{
		this.handler = handler;
		this.callback = callback;
	}

	public static com.microsoft.clarity.ht.e create(SkuHandler handler, com.microsoft.clarity.eq.a callback)
	{
		return new SkuLookupFunction2(handler, callback);
	}

	@Override
	public final Object apply(Object obj)
	{
		return SkuHandler.access$34000(handler, callback, (String) obj);
	}
}
