/*
 * When run, passes the captured VtoObject.Callback to VtoDetail.PaletteMajorDetail.access$7300.
 * Nothing else is stored or returned.
 */
package com.renvivel.perfectlib;

final class VtoCallbackRunnable implements Runnable
{
	private final VtoObject.Callback callback;

	private VtoCallbackRunnable(VtoObject.Callback callback) 
	{
		this.callback = callback;
	}

	public static Runnable create(VtoObject.Callback callback) 
	{
		return new VtoCallbackRunnable(callback);
	}

	public final void run() 
	{
		VtoDetail.PaletteMajorDetail.access$7300(this.callback);
	}
}
