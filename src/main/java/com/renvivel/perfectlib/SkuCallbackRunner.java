/*
 * Action that captures a SkuHandler and a callback and, when run, passes both to
 * SkuHandler.access$77300. It takes no input and returns nothing.
 */
package com.renvivel.perfectlib;

final class SkuCallbackRunner implements com.microsoft.clarity.ht.a
{
	private final SkuHandler handler;
	private final com.microsoft.clarity.eq.a callback;

	private SkuCallbackRunner(SkuHandler handler, com.microsoft.clarity.eq.a callback)
	{
		this.handler = handler;
		this.callback = callback;
	}

	public static com.microsoft.clarity.ht.a create(SkuHandler handler, com.microsoft.clarity.eq.a callback)
	{
		return new SkuCallbackRunner(handler, callback);
	}

	@Override
	public final void run()
	{
		SkuHandler.access$77300(handler, callback);
	}
}
