/*
 * Shared function with no state that casts its input to VtoSetting and returns what a static
 * EffectCompositor method produces for that setting.
 */
package com.renvivel.perfectlib;

/*package*/ final class VtoSettingFunction implements com.microsoft.clarity.ht.e {
  private static final VtoSettingFunction instance = new VtoSettingFunction();

  private VtoSettingFunction() {
  }

  public static com.microsoft.clarity.ht.e getInstance() {
    return instance;
  }

  public final Object apply(final Object vtoSetting) {
    return EffectCompositor.access$75600((com.renvivel.perfectlib.VtoSetting) vtoSetting);
  }
}
