/*
 * Binds an ApplyCallback so that a Throwable received by accept is passed, together with that
 * callback, to EffectCompositor.access$66700.
 */
package com.renvivel.perfectlib;

final class ApplyErrorConsumer4 implements com.microsoft.clarity.ht.d 
{
	private final VtoApplier.ApplyCallback callback;

	private ApplyErrorConsumer4(VtoApplier.ApplyCallback applyCallback) 
	{
		this.callback = applyCallback;
	}

	public static com.microsoft.clarity.ht.d create(VtoApplier.ApplyCallback applyCallback) 
	{
		return new ApplyErrorConsumer4(applyCallback);
	}

	public final void accept(Object object) {
		// Anything other than a Throwable fails this cast with ClassCastException. A null value
		// passes the cast unchanged.
		EffectCompositor.access$66700(this.callback, (Throwable) object);
	}
}
