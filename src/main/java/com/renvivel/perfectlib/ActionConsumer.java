/*
 * Wraps one com.microsoft.clarity.ar.a so that each accept call hands it to
 * ContentLoader.access$58900. The object given to accept is ignored, so only the captured source
 * reaches the callee.
 */
package com.renvivel.perfectlib;

final class ActionConsumer implements com.microsoft.clarity.ht.d 
{
	private final com.microsoft.clarity.ar.a source;

	private ActionConsumer(com.microsoft.clarity.ar.a source) 
	{
		this.source = source;
	}

	public static com.microsoft.clarity.ht.d create(com.microsoft.clarity.ar.a source) 
	{
		return new ActionConsumer(source);
	}

	public final void accept(Object object) 
	{
		ContentLoader.access$58900(this.source);
	}
}
