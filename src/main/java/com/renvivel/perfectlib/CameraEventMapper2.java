/*
 * Forwards each camera result to EffectCompositor.onCameraResult along with the compositor
 * instance captured at creation.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.CameraController;

final class CameraEventMapper2 implements com.microsoft.clarity.ht.e {
  private final EffectCompositor applier;

  private CameraEventMapper2(EffectCompositor applier) {
    this.applier = applier;
  }

  public static com.microsoft.clarity.ht.e create(EffectCompositor applier) {
    return new CameraEventMapper2(applier);
  }

  @Override
  public final Object apply(Object cameraResult) {
    // The input is cast to CameraController.CameraResult, and the static handler receives the
    // compositor explicitly.
    return EffectCompositor.onCameraResult(applier, (CameraController.CameraResult) cameraResult);
  }
}
