/*
 * Shared stateless mapper that turns a VtoSetting into ImageProcessor.processSetting's result.
 */
package com.renvivel.perfectlib;

final class VtoSettingMapper6 implements com.microsoft.clarity.ht.e {
  private static final VtoSettingMapper6 instance =
      new VtoSettingMapper6();

  private VtoSettingMapper6() {}

  public static com.microsoft.clarity.ht.e instance() {
    return instance;
  }

  @Override
  public final Object apply(Object entry) {
    // The entry must be a VtoSetting, or the cast fails.
    return ImageProcessor.processSetting((VtoSetting) entry);
  }
}
