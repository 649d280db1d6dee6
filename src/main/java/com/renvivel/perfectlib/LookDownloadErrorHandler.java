/*
 * Captures a looks map, a LookHandler.DownloadLooksCallback and a product map. accept ignores the
 * value it receives and calls LookHandler.onDownloadLooksSuccess with the three captured objects,
 * in the same order create took them.
 */
package com.renvivel.perfectlib;

import com.microsoft.clarity.ht.d;

import java.util.Map;

final class LookDownloadErrorHandler implements d
{
    private final Map productMap;
    private final LookHandler.DownloadLooksCallback callback;
    private final Map looks;

    private LookDownloadErrorHandler(final Map looks, final LookHandler.DownloadLooksCallback callback, final Map productMap)
    {
        this.looks = looks;
        this.callback = callback;
        this.productMap = productMap;
    }

    public static d create(final Map looks, final LookHandler.DownloadLooksCallback callback, final Map productMap)
    {
        return new LookDownloadErrorHandler(looks, callback, productMap);
    }

    @Override
    public final void accept(final Object value)
    {
        LookHandler.onDownloadLooksSuccess(looks, callback, productMap);
    }
}
