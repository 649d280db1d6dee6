/*
 * Wraps a tag load for one session and one sync type as a Callable, returning whatever
 * TagHandler.loadAndSyncTags produces.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class TagCallable implements Callable {

  private final com.microsoft.clarity.np.t session;

  private final TagHandler.SyncType type;

  private TagCallable(com.microsoft.clarity.np.t session, TagHandler.SyncType type) {
    this.session = session;
    this.type = type;
  }

  public static Callable create(com.microsoft.clarity.np.t session, TagHandler.SyncType type) {
    return new TagCallable(session, type);
  }

  @Override
  public final Object call() {
    return TagHandler.loadAndSyncTags(session, type);
  }
}
