/*
 * Acts on the outcome of a future the release waits on. On success it runs PerfectLib.runRelease
 * with the stored task; on failure it passes a fixed message and the exception to rp.q.i, then
 * calls B on the stored task with the PerfectLib tag.
 */
package com.renvivel.perfectlib;

class ReleaseTaskCallback extends com.microsoft.clarity.jp.a {
  private com.microsoft.clarity.vs.d initTask;

  ReleaseTaskCallback(com.microsoft.clarity.vs.d releaseTask) {
    super();
    // The constructor argument is named releaseTask but kept in initTask; both outcomes act on
    // this one object.
    this.initTask = releaseTask;
  }

  @Override
  public void onFailure(Throwable exception) {
    com.microsoft.clarity.rp.q.i(
        "PerfectLib",
        "Release task waits for init task but init task failed. So, it already released SDK",
        exception);
    initTask.B("PerfectLib");
  }

  @Override
  public void onSuccess(Object result) {
    PerfectLib.runRelease(initTask);
  }
}
