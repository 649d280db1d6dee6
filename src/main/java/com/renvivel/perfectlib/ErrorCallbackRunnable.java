/*
 * Holds a NailVtoHelper, a Throwable and an EffectIdCallback, and on run hands all three to
 * NailVtoHelper.access$34000. The call therefore happens on whichever thread executes this
 * Runnable, not on the thread that called create.
 */
package com.renvivel.perfectlib;

final class ErrorCallbackRunnable implements Runnable 
{
	private final NailVtoHelper owner;

	private final Throwable error;

	private final NailVtoApplier.EffectIdCallback callback;

	private ErrorCallbackRunnable(NailVtoHelper helper, Throwable throwable, NailVtoApplier.EffectIdCallback effectIdCallback) 
	{
		this.owner = helper;
		this.error = throwable;
		this.callback = effectIdCallback;
	}

	public static Runnable create(NailVtoHelper helper, Throwable throwable, NailVtoApplier.EffectIdCallback effectIdCallback) {
		return new ErrorCallbackRunnable(helper, throwable, effectIdCallback);
	}

	public final void run() {
		NailVtoHelper.access$34000(this.owner, this.error, this.callback);
	}
}
