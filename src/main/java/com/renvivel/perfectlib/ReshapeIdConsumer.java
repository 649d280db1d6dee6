/*
 * Binds a ReshapeEffectIdCallback. For each List it accepts, it calls
 * EffectCompositor.notifyReshapeEffectIds with the callback and that list, and returns nothing, so
 * its only effect is that call.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class ReshapeIdConsumer implements com.microsoft.clarity.ht.d
{
    public static com.microsoft.clarity.ht.d of(final VtoApplier.ReshapeEffectIdCallback arg0)
    {
        return new ReshapeIdConsumer(arg0);
    }

    private ReshapeIdConsumer(final VtoApplier.ReshapeEffectIdCallback arg0)
    {
        callback = arg0;
    }

    @Override
    public final void accept(final Object arg0)
    {
        EffectCompositor.notifyReshapeEffectIds(callback, (List)arg0);
    }

    private final VtoApplier.ReshapeEffectIdCallback callback;
}
