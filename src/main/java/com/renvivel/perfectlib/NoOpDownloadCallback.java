/*
 * Gives all three DownloadAndApplyCallback methods empty bodies. The class is not final, so a
 * subclass can override only the methods it needs.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

class NoOpDownloadCallback implements VtoApplier.DownloadAndApplyCallback
{
    @Override
    public void downloadProgress(final double arg0)
    {
    }

    @Override
    public void onSuccess(final Bitmap arg0)
    {
    }

    @Override
    public void onFailure(final Throwable arg0)
    {
    }
}
