/*
 * Runnable that fixes an error, its owner applier and a download-and-apply callback at creation.
 * On run it passes all three to AbstractNailApplier.access$32800, so the error report can be
 * executed later or on another thread.
 */
package com.renvivel.perfectlib;

final class NailErrorRunner implements Runnable
{
	private final AbstractNailApplier owner;
	private final Throwable error;
	private final NailVtoApplier.DownloadAndApplyCallback callback;

	private NailErrorRunner(AbstractNailApplier owner, Throwable error, NailVtoApplier.DownloadAndApplyCallback callback)
	{
		this.owner = owner;
		this.error = error;
		this.callback = callback;
	}

	public static Runnable create(AbstractNailApplier owner, Throwable error, NailVtoApplier.DownloadAndApplyCallback callback)
	{
		return new NailErrorRunner(owner, error, callback);
	}

	@Override
	public final void run()
	{
		AbstractNailApplier.access$32800(owner, error, callback);
	}
}
