/*
 * Maps each a_2 result to ImageProcessor.processSettingResult together with the VtoSetting
 * captured at creation.
 */
package com.renvivel.perfectlib;

final class SettingResultMapper implements com.microsoft.clarity.ht.e {
  private final VtoSetting setting;

  private SettingResultMapper(VtoSetting setting) {
    this.setting = setting;
  }

  public static com.microsoft.clarity.ht.e create(VtoSetting setting) {
    return new SettingResultMapper(setting);
  }

  @Override
  public final Object apply(Object arg) {
    // The captured setting goes first, so every result this instance handles is tied to that one
    // setting.
    return ImageProcessor.processSettingResult(setting, (com.microsoft.clarity.nq.a.a_2) arg);
  }
}
