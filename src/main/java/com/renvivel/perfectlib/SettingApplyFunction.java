/*
 * Holds the setting and camera context of one apply step, and its a method forwards them with the
 * supplied dt.h value to EffectCompositor.applySetting.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.CameraController;
import com.renvivel.perfectlib.makeupcam.camera.MakeupSettings;

final class SettingApplyFunction implements com.microsoft.clarity.dt.k {
  private final VtoSetting setting;
  private final CameraController camera;
  private final MakeupSettings cameraSettings;
  /**
   * Height is stored and forwarded before width; swapping them at a call site compiles but
   * transposes the dimensions.
   */
  private final int originalH;
  private final int originalW;

  private SettingApplyFunction(
      VtoSetting setting,
      CameraController camera,
      MakeupSettings cameraSettings,
      int originalH,
      int originalW) {
    this.setting = setting;
    this.camera = camera;
    this.cameraSettings = cameraSettings;
    this.originalH = originalH;
    this.originalW = originalW;
  }

  public static com.microsoft.clarity.dt.k create(
      VtoSetting setting,
      CameraController camera,
      MakeupSettings cameraSettings,
      int originalH,
      int originalW) {
    return new SettingApplyFunction(
        setting, camera, cameraSettings, originalH, originalW);
  }

  @Override
  public final com.microsoft.clarity.dt.j a(com.microsoft.clarity.dt.h compute) {
    // The captured values go in their stored order, and the dt.h argument goes last; the result is
    // whatever applySetting returns.
    return EffectCompositor.applySetting(
        setting, camera, cameraSettings, originalH, originalW, compute);
  }
}
