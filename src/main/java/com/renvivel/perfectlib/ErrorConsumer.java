/*
 * Error consumer that casts each received item to Throwable and forwards it, together with the
 * applier and callback captured at creation, to VtoApplierBase.onApplySkusError. It does no
 * handling of its own.
 */
package com.renvivel.perfectlib;

final class ErrorConsumer implements com.microsoft.clarity.ht.d
{
	private final VtoApplierBase owner;
	private final VtoApplierBase.ApplyCallback state;

	private ErrorConsumer(VtoApplierBase owner, VtoApplierBase.ApplyCallback state)
	{
		this.owner = owner;
		this.state = state;
	}

	public static com.microsoft.clarity.ht.d create(VtoApplierBase owner, VtoApplierBase.ApplyCallback state)
	{
		return new ErrorConsumer(owner, state);
	}

	@Override
	public final void accept(Object obj)
	{
		VtoApplierBase.onApplySkusError(owner, state, (Throwable) obj);
	}
}
