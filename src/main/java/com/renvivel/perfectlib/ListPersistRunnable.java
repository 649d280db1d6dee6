/*
 * Defers NailLookHandler.deleteLooks on the captured list and database until run is called, on
 * whichever thread executes this Runnable.
 */
package com.renvivel.perfectlib;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

final class ListPersistRunnable implements Runnable {
   private final List items;
   private final SQLiteDatabase database;

   private ListPersistRunnable(List items, SQLiteDatabase database) {
      this.items = items;
      this.database = database;
   }

   public static Runnable create(List items, SQLiteDatabase database) {
      return new ListPersistRunnable(items, database);
   }

   @Override
   public final void run() {
      // The list is held by reference, so changes made to it before run are seen by the delete
      // call.
      NailLookHandler.deleteLooks(this.items, this.database);
   }
}
