package com.renvivel.perfectlib;

import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Defers the call to PhotoMakeupInternal until call() runs, so nothing is done at creation time;
 * owner and params are only held.
 */
final class MapCallable2 implements Callable
{
	private final PhotoMakeupInternal owner;
	private final Map params;

	private MapCallable2(PhotoMakeupInternal owner, Map params)
	{
		this.owner = owner;
		this.params = params;
	}

	public static Callable create(PhotoMakeupInternal owner, Map params)
	{
		return new MapCallable2(owner, params);
	}

	@Override
	public final Object call()
	{
		return PhotoMakeupInternal.access$20400(owner, params);
	}
}
