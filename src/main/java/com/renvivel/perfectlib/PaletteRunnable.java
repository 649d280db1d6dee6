/*
 * Defers a call to VtoPalette.PatternMajorPalette.ensureCallback for one palette and one callback,
 * packaged as a Runnable so it can be scheduled.
 */
package com.renvivel.perfectlib;

final class PaletteRunnable implements Runnable {

  private final VtoPalette.PatternMajorPalette palette;

  private final VtoObject.Callback callback;

  private PaletteRunnable(VtoPalette.PatternMajorPalette palette, VtoObject.Callback callback) {
    this.palette = palette;
    this.callback = callback;
  }

  public static Runnable create(VtoPalette.PatternMajorPalette palette, VtoObject.Callback callback) {
    return new PaletteRunnable(palette, callback);
  }

  /**
   * Each run repeats the same call with the same stored pair.
   */
  @Override
  public final void run() {
    VtoPalette.PatternMajorPalette.ensureCallback(palette, callback);
  }
}
