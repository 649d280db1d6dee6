/*
 * Fits both the ring and the bracelet apply callback types and ignores every success bitmap and
 * every failure.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

class NoOpApplyCallback implements RingVtoApplier.ApplyCallback, BraceletVtoApplier.ApplyCallback
{
    @Override
    public void onFailure(Throwable error)
    {
    }

    @Override
    public void onSuccess(Bitmap bitmap)
    {
    }
}
