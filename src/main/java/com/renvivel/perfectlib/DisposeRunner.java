/*
 * Wraps one held object in a Runnable so that its dispose() runs when the Runnable is executed, on
 * whichever thread or executor runs it.
 */
package com.renvivel.perfectlib;

final class DisposeRunner implements Runnable
{
	private final com.microsoft.clarity.gt.a disposable;

	private DisposeRunner(com.microsoft.clarity.gt.a disposable)
	{
		this.disposable = disposable;
	}

	public static Runnable create(com.microsoft.clarity.gt.a disposable)
	{
		return new DisposeRunner(disposable);
	}

	@Override
	public final void run()
	{
		disposable.dispose();
	}
}
