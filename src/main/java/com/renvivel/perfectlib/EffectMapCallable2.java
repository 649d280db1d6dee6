package com.renvivel.perfectlib;

import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Defers the MakeupCamInternal call until call() runs; owner and params are only held.
 */
final class EffectMapCallable2 implements Callable
{
	private final MakeupCamInternal owner;
	private final Map params;

	private EffectMapCallable2(MakeupCamInternal owner, Map params)
	{
		this.owner = owner;
		this.params = params;
	}

	public static Callable create(MakeupCamInternal owner, Map params)
	{
		return new EffectMapCallable2(owner, params);
	}

	@Override
	public final Object call()
	{
		return MakeupCamInternal.access$73300(owner, params);
	}
}
