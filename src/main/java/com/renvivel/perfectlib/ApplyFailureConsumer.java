/*
 * Binds an ApplyCallback so that a Throwable received by accept is passed, along with that
 * callback, to EffectCompositor.access$72000.
 */
package com.renvivel.perfectlib;

final class ApplyFailureConsumer implements com.microsoft.clarity.ht.d 
{
	private final VtoApplier.ApplyCallback callback;

	private ApplyFailureConsumer(VtoApplier.ApplyCallback applyCallback) 
	{
		this.callback = applyCallback;
	}

	public static com.microsoft.clarity.ht.d create(VtoApplier.ApplyCallback applyCallback) 
	{
		return new ApplyFailureConsumer(applyCallback);
	}

	public final void accept(Object object) 
	{
		// A non-Throwable argument throws ClassCastException here, before EffectCompositor is
		// reached.
		EffectCompositor.access$72000(this.callback, (Throwable) object);
	}
}
