/*
 * Pairs a NailLookHandler with a task so that each call to accept runs
 * NailLookHandler.releaseCurrentSyncTask for that pair. The accepted value is ignored entirely, so
 * any emitted object triggers the release.
 */
package com.renvivel.perfectlib;

/*package*/ final class NailLookApplyConsumer implements com.microsoft.clarity.ht.d {
  private final NailLookHandler handler;
  private final com.microsoft.clarity.eq.a task;

  private NailLookApplyConsumer(final NailLookHandler handler, final com.microsoft.clarity.eq.a task) {
    this.handler = handler;
    this.task = task;
  }

  public static com.microsoft.clarity.ht.d create(NailLookHandler handler, com.microsoft.clarity.eq.a task) {
    return new NailLookApplyConsumer(handler, task);
  }

  public final void accept(final Object bitmap) {
    NailLookHandler.releaseCurrentSyncTask(this.handler, this.task);
  }
}
