package com.renvivel.perfectlib;

import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Defers the EffectCompositor call until call() runs; owner and params are only held.
 */
final class EffectMapCallable2 implements Callable
{
	private final EffectCompositor owner;
	private final Map params;

	private EffectMapCallable2(EffectCompositor owner, Map params)
	{
		this.owner = owner;
		this.params = params;
	}

	public static Callable create(EffectCompositor owner, Map params)
	{
		return new EffectMapCallable2(owner, params);
	}

	@Override
	public final Object call()
	{
		return EffectCompositor.access$73300(owner, params);
	}
}
