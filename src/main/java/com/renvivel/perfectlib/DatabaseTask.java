/*
 * Captures an SQLiteDatabase and a callback object and, when run, passes both to ArResultHandler,
 * so the database work happens on whatever thread executes this Runnable rather than where it was
 * built.
 */
package com.renvivel.perfectlib;

import android.database.sqlite.SQLiteDatabase;

final class DatabaseTask implements Runnable {
   private final SQLiteDatabase database;
   private final com.microsoft.clarity.mr.b.b_2 callback;

   private DatabaseTask(SQLiteDatabase database, com.microsoft.clarity.mr.b.b_2 callback) {
      this.database = database;
      this.callback = callback;
   }

   public static Runnable of(SQLiteDatabase database, com.microsoft.clarity.mr.b.b_2 callback) {
      return new DatabaseTask(database, callback);
   }

   public final void run() {
      ArResultHandler.access$27900(this.database, this.callback);
   }
}
