/*
 * Defers work on one VtoPalette.SubPalette: call passes the captured sub-palette to a static
 * VtoPalette.SubPalette method and returns its result unchanged.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

/*package*/ final class PaletteCallable implements Callable {
  private final VtoPalette.SubPalette item;

  private PaletteCallable(final VtoPalette.SubPalette item) {
    this.item = item;
  }

  public static Callable create(VtoPalette.SubPalette item) {
    return new PaletteCallable(item);
  }

  public final Object call() {
    return VtoPalette.SubPalette.access$5200(this.item);
  }
}
