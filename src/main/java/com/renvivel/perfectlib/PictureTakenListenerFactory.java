package com.renvivel.perfectlib;

/**
 * Holds a WatchEffectDelegate. None of the shown members act on a taken picture.
 */
final class PictureTakenListenerFactory implements HandCam.OnPictureTakenListener 
{
	private final WatchEffectDelegate source;

	private PictureTakenListenerFactory(WatchEffectDelegate delegate) 
	{
		this.source = delegate;
	}

	public static HandCam.OnPictureTakenListener create(WatchEffectDelegate delegate) 
	{
		return new PictureTakenListenerFactory(delegate);
	}
}
