/*
 * Defers MakeupCam.createWithRenderer until call() runs, then passes it the boolean captured at
 * creation and returns the created object.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class EnabledCallable implements Callable
{
	private final boolean enabled;

	private EnabledCallable(boolean enabled)
	{
		this.enabled = enabled;
	}

	public static Callable create(boolean enabled)
	{
		return new EnabledCallable(enabled);
	}

	@Override
	public final Object call()
	{
		return MakeupCam.createWithRenderer(enabled);
	}
}
