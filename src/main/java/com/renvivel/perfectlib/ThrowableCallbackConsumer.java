/*
 * Binds an ApplyCallback so that a Throwable received by accept is passed with it to
 * ImageProcessor.access$58900.
 */
package com.renvivel.perfectlib;

final class ThrowableCallbackConsumer implements com.microsoft.clarity.ht.d 
{
	private final VtoApplier.ApplyCallback callback;

	private ThrowableCallbackConsumer(VtoApplier.ApplyCallback applyCallback) 
	{
		this.callback = applyCallback;
	}

	public static com.microsoft.clarity.ht.d create(VtoApplier.ApplyCallback applyCallback) 
	{
		return new ThrowableCallbackConsumer(applyCallback);
	}

	public final void accept(Object object) {
		// A non-Throwable input throws ClassCastException here.
		ImageProcessor.access$58900(this.callback, (Throwable)object);
	}
}
