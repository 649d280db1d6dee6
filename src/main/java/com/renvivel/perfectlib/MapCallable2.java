package com.renvivel.perfectlib;

import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Defers the call to ImageProcessor until call() runs, so nothing is done at creation time;
 * owner and params are only held.
 */
final class MapCallable2 implements Callable
{
	private final ImageProcessor owner;
	private final Map params;

	private MapCallable2(ImageProcessor owner, Map params)
	{
		this.owner = owner;
		this.params = params;
	}

	public static Callable create(ImageProcessor owner, Map params)
	{
		return new MapCallable2(owner, params);
	}

	@Override
	public final Object call()
	{
		return ImageProcessor.access$20400(owner, params);
	}
}
