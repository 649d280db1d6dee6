/*
 * One shared, stateless mapper converts each MakeupPalettes.Palette into the value returned by
 * VtoPattern.Converter.getPatternMajor.
 */
package com.renvivel.perfectlib;

final class VtoPatternMapper implements com.microsoft.clarity.os.a {

  private static final VtoPatternMapper INSTANCE = new VtoPatternMapper();

  private VtoPatternMapper() {}

  public static com.microsoft.clarity.os.a getInstance() {
    return INSTANCE;
  }

  /**
   * Input of any other type fails the cast with ClassCastException.
   */
  @Override
  public final Object apply(Object input) {
    return VtoPattern.Converter.getPatternMajor(
        (com.renvivel.perfectlib.makeupcam.camera.MakeupPalettes.Palette) input);
  }
}
