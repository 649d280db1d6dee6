/*
 * Accepts a list of groups and passes it, with the stored list-groups callback, to
 * TagHandler.access$5200.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class GroupsListConsumer implements com.microsoft.clarity.ht.d {
   private final TagHandler.ListGroupsCallback callback;

   private GroupsListConsumer(TagHandler.ListGroupsCallback callback) {
      this.callback = callback;
   }

   public static com.microsoft.clarity.ht.d create(TagHandler.ListGroupsCallback callback) {
      return new GroupsListConsumer(callback);
   }

   @Override
   public final void accept(Object groups) {
      // The value must be a List, or the cast fails before the callback is reached.
      TagHandler.access$5200(this.callback, (List)groups);
   }
}
