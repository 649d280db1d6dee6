/*
 * Wraps an AbstractNailApplier so it can be supplied where a HandCam.OnPictureTakenListener is
 * expected. Instances are made only through create.
 */
package com.renvivel.perfectlib;

final class PictureTakenListener2 implements HandCam.OnPictureTakenListener
{
	private final AbstractNailApplier owner;

	private PictureTakenListener2(AbstractNailApplier owner)
	{
		this.owner = owner;
	}

	public static HandCam.OnPictureTakenListener create(AbstractNailApplier owner)
	{
		return new PictureTakenListener2(owner);
	}
}
