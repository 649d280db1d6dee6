/*
 * Holds a MakeupCam release callback and calls its onReleased whenever run is invoked; nothing
 * records a previous run, so each run fires the notification again.
 */
package com.renvivel.perfectlib;

/*package*/ final class ReleaseNotifyRunnable implements com.microsoft.clarity.ht.a {
  private final MakeupCam.ReleaseCallback callback;

  private ReleaseNotifyRunnable(final MakeupCam.ReleaseCallback callback) {
    this.callback = callback;
  }

  public static com.microsoft.clarity.ht.a create(MakeupCam.ReleaseCallback callback) {
    return new ReleaseNotifyRunnable(callback);
  }

  public final void run() {
    this.callback.onReleased();
  }
}
