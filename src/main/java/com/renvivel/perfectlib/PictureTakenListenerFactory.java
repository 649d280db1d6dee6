package com.renvivel.perfectlib;

/**
 * Holds a WatchVtoApplierBase. None of the shown members act on a taken picture.
 */
final class PictureTakenListenerFactory implements HandCam.OnPictureTakenListener 
{
	private final WatchVtoApplierBase source;

	private PictureTakenListenerFactory(WatchVtoApplierBase delegate) 
	{
		this.source = delegate;
	}

	public static HandCam.OnPictureTakenListener create(WatchVtoApplierBase delegate) 
	{
		return new PictureTakenListenerFactory(delegate);
	}
}
