/*
 * No-op apply callback that receives both success bitmaps and failure errors and ignores them.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

class EmptyApplyCallback implements WatchVtoApplier.ApplyCallback
{

	@Override
	public void onSuccess(Bitmap bitmap)
	{

	}

	@Override
	public void onFailure(Throwable e)
	{

	}
}
