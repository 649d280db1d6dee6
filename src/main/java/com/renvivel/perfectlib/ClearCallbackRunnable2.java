/*
 * Defers a ClearCallback. run calls its onCleared with no arguments, so the callback is notified
 * only when the holder of this object invokes run.
 */
package com.renvivel.perfectlib;

final class ClearCallbackRunnable2 implements com.microsoft.clarity.ht.a 
{
	private final LookHandler.ClearCallback callback;

	private ClearCallbackRunnable2(LookHandler.ClearCallback clearCallback) 
	{
		this.callback = clearCallback;
	}

	public static com.microsoft.clarity.ht.a create(LookHandler.ClearCallback clearCallback) {
		return new ClearCallbackRunnable2(clearCallback);
	}

	public final void run() {
		// A null callback given to create is not caught at construction; it surfaces here as a
		// NullPointerException.
		this.callback.onCleared();
	}
}
