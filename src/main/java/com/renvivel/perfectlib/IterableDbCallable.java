/*
 * Defers ContentLoader.filterOutdatedMetadata over the captured items and database until call
 * runs, then returns its result.
 */
package com.renvivel.perfectlib;

import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Callable;

final class IterableDbCallable implements Callable {
   private final Iterable items;
   private final SQLiteDatabase database;

   private IterableDbCallable(Iterable items, SQLiteDatabase database) {
      this.items = items;
      this.database = database;
   }

   public static Callable create(Iterable items, SQLiteDatabase database) {
      return new IterableDbCallable(items, database);
   }

   @Override
   public final Object call() {
      // The same Iterable is passed on every call, so the delegate sees whatever elements it
      // yields at that moment.
      return ContentLoader.filterOutdatedMetadata(this.items, this.database);
   }
}
