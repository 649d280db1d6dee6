/*
 * Binds a NailVtoHelper, an index and a list, and when called returns what NailVtoHelper computes
 * from the three. The list reference is held, not copied, so changes made to it before call runs
 * are visible.
 */
package com.renvivel.perfectlib;

import java.util.List;
import java.util.concurrent.Callable;

final class ListTask implements Callable {
   private final NailVtoHelper owner;
   private final int index;
   private final List list;

   private ListTask(NailVtoHelper owner, int index, List list) {
      this.owner = owner;
      this.index = index;
      this.list = list;
   }

   public static Callable of(NailVtoHelper owner, int index, List list) {
      return new ListTask(owner, index, list);
   }

   public final Object call() {
      return NailVtoHelper.access$42600(this.owner, this.index, this.list);
   }
}
