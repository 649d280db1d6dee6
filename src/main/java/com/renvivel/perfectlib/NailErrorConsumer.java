/*
 * Error consumer for the nail applier that casts each received item to Throwable. It passes that
 * error, together with the owner, key and download-and-apply callback fixed at creation, to
 * AbstractNailApplier.access$27900.
 */
package com.renvivel.perfectlib;

final class NailErrorConsumer implements com.microsoft.clarity.ht.d
{
	private final AbstractNailApplier owner;
	private final String key;
	private final NailVtoApplier.DownloadAndApplyCallback callback;

	private NailErrorConsumer(AbstractNailApplier owner, String key, NailVtoApplier.DownloadAndApplyCallback callback)
	{
		this.owner = owner;
		this.key = key;
		this.callback = callback;
	}

	public static com.microsoft.clarity.ht.d create(AbstractNailApplier owner, String key, NailVtoApplier.DownloadAndApplyCallback callback)
	{
		return new NailErrorConsumer(owner, key, callback);
	}

	@Override
	public final void accept(Object obj)
	{
		// An item that is not a Throwable throws ClassCastException here.
		AbstractNailApplier.access$27900(owner, key, callback, (Throwable) obj);
	}
}
