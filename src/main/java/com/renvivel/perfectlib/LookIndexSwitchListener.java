/*
 * Adapts an ImageProcessor to the split-screen index-switch listener: onIndexSwitched returns the
 * result of applyEffectIdsAtIndex on the stored processor for the switched index, with no range
 * check at this level.
 */
package com.renvivel.perfectlib;

/*package*/ final class LookIndexSwitchListener implements PhotoMakeup.On4SplitScreenIndexSwitchListener {
  private final ImageProcessor photoMakeup;

  private LookIndexSwitchListener(final ImageProcessor photoMakeup) {
    this.photoMakeup = photoMakeup;
  }

  public static PhotoMakeup.On4SplitScreenIndexSwitchListener create(ImageProcessor photoMakeup) {
    return new LookIndexSwitchListener(photoMakeup);
  }

  public final com.microsoft.clarity.dt.h onIndexSwitched(final int index) {
    return this.photoMakeup.applyEffectIdsAtIndex(index);
  }
}
