/*
 * Packages an applier, an error and an apply callback into a Runnable. The failure report then
 * happens only when run() is called, by whatever executes the Runnable.
 */
package com.renvivel.perfectlib;

final class FailureNotifyRunnable implements Runnable
{
    public static Runnable of(final VtoApplierBase arg0, final Throwable arg1, final VtoApplierBase.ApplyCallback arg2)
    {
        return new FailureNotifyRunnable(arg0, arg1, arg2);
    }

    private FailureNotifyRunnable(final VtoApplierBase arg0, final Throwable arg1, final VtoApplierBase.ApplyCallback arg2)
    {
        // All three fields are final and set only here, so repeated run() calls report the same
        // three values.
        notifier = arg0;
        error = arg1;
        listener = arg2;
    }

    @Override
    public final void run()
    {
        // All three values are passed unchanged to VtoApplierBase.onApplyEffectIdsStateError.
        VtoApplierBase.onApplyEffectIdsStateError(notifier, error, listener);
    }

    private final VtoApplierBase notifier;
    private final Throwable error;
    private final VtoApplierBase.ApplyCallback listener;
}
