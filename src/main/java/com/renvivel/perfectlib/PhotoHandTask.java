/*
 * Photo-mode bracelet applier that routes each lifecycle hook to its PhotoHandAr. prepare loads a
 * wrist 3D object from fields of the input and applies it through the hand engine controller.
 * initialize clears all effects, and both reset hooks only run the AR's state checks.
 */
package com.renvivel.perfectlib;

import com.renvivel.thirdparty.com.google.common.util.concurrent.ListenableFuture;

class PhotoHandTask extends BraceletVtoApplierBase
{
	private PhotoHandAr handAr;

	PhotoHandTask(String name, com.microsoft.clarity.gt.a scheduler, com.microsoft.clarity.mq.b.a options, PhotoHandAr handAr)
	{
		super(name, scheduler, options);
		this.handAr = handAr;
	}

	@Override
	final ListenableFuture prepare(com.microsoft.clarity.ur.a input)
	{
		return handAr.handEngineCtrl.applyWrist(handAr.loadWrist3dObject(input.d, false), input.e, input.f);
	}

	@Override
	final void reset()
	{
		handAr.assertNotReleased();
	}

	@Override
	final ListenableFuture initialize()
	{
		return handAr.handEngineCtrl.clearAllEffects();
	}

	@Override
	final void onReset()
	{
		handAr.validateState();
	}
}
