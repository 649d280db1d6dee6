/*
 * Holds a VtoObject.Callback. accept casts the error to Throwable and passes both to
 * VtoPattern.PaletteMajor.onPalettesError.
 */
package com.renvivel.perfectlib;

import com.microsoft.clarity.ht.d;

final class VtoPatternErrorHandler implements d
{
    private final VtoObject.Callback callback;

    private VtoPatternErrorHandler(final VtoObject.Callback callback)
    {
        this.callback = callback;
    }

    public static d create(final VtoObject.Callback callback)
    {
        return new VtoPatternErrorHandler(callback);
    }

    @Override
    public final void accept(final Object error)
    {
        VtoPattern.PaletteMajor.onPalettesError(callback, (Throwable)error);
    }
}
