/*
 * Captures a name and a VtoApplier.DownloadAndApplyCallback. accept casts the error to Throwable
 * and passes all three to EffectCompositor.onDownloadAndApplyError. create takes the name first
 * and the callback second.
 */
package com.renvivel.perfectlib;

import com.microsoft.clarity.ht.d;

final class DownloadAndApplyErrorHandler implements d
{
    private final VtoApplier.DownloadAndApplyCallback callback;
    private final String name;

    private DownloadAndApplyErrorHandler(final String name, final VtoApplier.DownloadAndApplyCallback callback)
    {
        this.name = name;
        this.callback = callback;
    }

    public static d create(final String name, final VtoApplier.DownloadAndApplyCallback callback)
    {
        return new DownloadAndApplyErrorHandler(name, callback);
    }

    @Override
    public final void accept(final Object error)
    {
        EffectCompositor.onDownloadAndApplyError(name, callback, (Throwable)error);
    }
}
