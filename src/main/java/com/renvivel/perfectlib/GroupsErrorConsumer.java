/*
 * Passes each Throwable it receives, along with the list-groups callback stored at construction,
 * to TagHandler; input that is not a Throwable fails the cast.
 */
package com.renvivel.perfectlib;

final class GroupsErrorConsumer implements com.microsoft.clarity.ht.d {
   private final TagHandler.ListGroupsCallback callback;

   private GroupsErrorConsumer(TagHandler.ListGroupsCallback callback) {
      this.callback = callback;
   }

   public static com.microsoft.clarity.ht.d of(TagHandler.ListGroupsCallback callback) {
      return new GroupsErrorConsumer(callback);
   }

   public final void accept(Object input) {
      TagHandler.access$4200(this.callback, (Throwable)input);
   }
}
