package com.renvivel.perfectlib;

import com.torletro.clgpuimage.hand.CLHandARFilter;
import com.renvivel.thirdparty.com.google.common.util.concurrent.ListenableFuture;

/**
 * Nail task bound to a hand camera, which supplies both the readiness check and the rendering.
 */
class HandNailTask extends AbstractNailApplier {
  private HandCam handCam;

  HandNailTask(
      String productGuid,
      com.microsoft.clarity.gt.a effect,
      com.microsoft.clarity.mq.b.a listener,
      HandCam handCam) {
    // The base constructor calls no override, so the field can be set after the super call.
    super(productGuid, effect, listener);
    this.handCam = handCam;
  }

  @Override
  final void checkInitialized() {
    handCam.assertNotReleased();
  }

  @Override
  final ListenableFuture renderFuture(CLHandARFilter.HandARParameters parameters) {
    return handCam.handEngineCtrl.applyNail(handCam.loadNail3dObject(parameters), parameters);
  }
}
