/*
 * Holds the session, sync type, three lists and a result callback, and on each accepted value
 * passes them to TagHandler.syncTagsFromSessionWithoutNotifications together with the emitted tag
 * set ids. The emitted value is cast to Iterable and goes last in the call. The three lists are
 * held by reference, so the consumer sees any changes made to them before accept runs.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class TagSyncConsumer implements com.microsoft.clarity.ht.d {

  private final com.microsoft.clarity.np.t syncSession;

  private final TagHandler.SyncType type;

  private final List tagIds;

  private final List extraIds;

  private final List items;

  private final com.microsoft.clarity.pr.a resultCallback;

  private TagSyncConsumer(com.microsoft.clarity.np.t syncSession, TagHandler.SyncType type, List tagIds,
      List extraIds, List items, com.microsoft.clarity.pr.a resultCallback) {
    this.syncSession = syncSession;
    this.type = type;
    this.tagIds = tagIds;
    this.extraIds = extraIds;
    this.items = items;
    this.resultCallback = resultCallback;
  }

  public static com.microsoft.clarity.ht.d create(com.microsoft.clarity.np.t syncSession, TagHandler.SyncType type,
      List tagIds, List extraIds, List items, com.microsoft.clarity.pr.a resultCallback) {
    return new TagSyncConsumer(syncSession, type, tagIds, extraIds, items, resultCallback);
  }

  @Override
  public final void accept(Object tagSetIds) {
    TagHandler.syncTagsFromSessionWithoutNotifications(syncSession, type, tagIds, extraIds, items, resultCallback,
        (Iterable) tagSetIds);
  }
}
