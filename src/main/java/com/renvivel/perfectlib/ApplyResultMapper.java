/*
 * Holds the camera context of one apply request and maps each incoming result through
 * EffectCompositor.applyCameraResult with that context. The private constructor leaves create as
 * the only way to build one, so each request gets its own instance with fixed values.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.CameraController;
import com.renvivel.perfectlib.makeupcam.camera.MakeupSettings;

final class ApplyResultMapper implements com.microsoft.clarity.ht.e {
  private final CameraController camera;
  private final MakeupSettings cameraSettings;
  /**
   * Passed through unchanged; what it changes is decided by applyCameraResult.
   */
  private final boolean selfieView;
  /**
   * Height comes before width in the constructor, in create and in the forwarded call; swapping
   * the two arguments at a call site compiles but passes the dimensions transposed.
   */
  private final int originalH;
  private final int originalW;

  private ApplyResultMapper(
      CameraController camera,
      MakeupSettings cameraSettings,
      boolean selfieView,
      int originalH,
      int originalW) {
    this.camera = camera;
    this.cameraSettings = cameraSettings;
    this.selfieView = selfieView;
    this.originalH = originalH;
    this.originalW = originalW;
  }

  public static com.microsoft.clarity.ht.e create(
      CameraController camera,
      MakeupSettings cameraSettings,
      boolean selfieView,
      int originalH,
      int originalW) {
    return new ApplyResultMapper(
        camera, cameraSettings, selfieView, originalH, originalW);
  }

  @Override
  public final Object apply(Object result) {
    // The incoming result is cast to xt.a and passed last, after the five captured values.
    return EffectCompositor.applyCameraResult(
        camera, cameraSettings, selfieView, originalH, originalW, (com.microsoft.clarity.xt.a) result);
  }
}
