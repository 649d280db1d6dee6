/*
 * Runnable that captures a callback and an error and, on run, hands both to
 * ImageProcessor.access$70700, so a caller can post the report to another thread or queue.
 */
package com.renvivel.perfectlib;

final class ErrorNotifier implements Runnable
{
	private final VtoApplier.ApplyCallback callback;
	private final Throwable error;

	private ErrorNotifier(VtoApplier.ApplyCallback callback, Throwable error)
	{
		this.callback = callback;
		this.error = error;
	}

	public static Runnable create(VtoApplier.ApplyCallback callback, Throwable error)
	{
		return new ErrorNotifier(callback, error);
	}

	@Override
	public final void run()
	{
		ImageProcessor.access$70700(callback, error);
	}
}
