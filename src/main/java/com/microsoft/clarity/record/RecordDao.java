/*
 * Reads rows of the CacheRecord table into immutable Record values and deletes rows by id. Every
 * read builds its SQL from COLUMNS and goes through query, so all callers get the four columns
 * mapped the same way.
 */
package com.microsoft.clarity.record;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and deletes the cache records ({@link com.microsoft.clarity.aq.a} writes them).
 */
public final class RecordDao {
    /**
     * The column order here fixes the cursor indexes 0 to 3 that query reads; reordering it
     * mismatches the fields.
     */
    private static final String COLUMNS = "SELECT id, type, path, size FROM CacheRecord";

    private RecordDao() {
    }

    public static final class Record {
        private final String id;
        private final com.microsoft.clarity.aq.a.b type;
        private final String path;
        private final long size;

        Record(String id, com.microsoft.clarity.aq.a.b type, String path, long size) {
            this.id = id;
            this.type = type;
            this.path = path;
            this.size = size;
        }

        public String id() {
            return id;
        }

        public com.microsoft.clarity.aq.a.b type() {
            return type;
        }

        public String path() {
            return path;
        }

        public long size() {
            return size;
        }

        @Override
        public String toString() {
            return "Record{id=" + id + ", type=" + type + ", path=" + path + ", size=" + size + "}";
        }
    }

    /** All records, least recently used first. */
    public static List<Record> findAll(SQLiteDatabase db) {
        return query(db, COLUMNS + " ORDER BY lastUsed");
    }

    /**
     * Matches the stored text against type.name(), the same form that query turns back into the
     * enum with valueOf.
     */
    public static List<Record> findByType(SQLiteDatabase db, com.microsoft.clarity.aq.a.b type) {
        return query(db, COLUMNS + " WHERE type = ? ORDER BY lastUsed", type.name());
    }

    public static com.microsoft.clarity.os.d findById(SQLiteDatabase db, String id) {
        // If more than one row shares the id, the first row returned is used.
        final List<Record> records = query(db, COLUMNS + " WHERE id = ?", id);
        return records.isEmpty() ? com.microsoft.clarity.os.d.a() : com.microsoft.clarity.os.d.e(records.get(0));
    }

    public static long totalSize(SQLiteDatabase db) {
        // TOTAL gives 0.0 rather than NULL when no row exists.
        return com.microsoft.clarity.util.Rows.number(db, "SELECT TOTAL(size) FROM CacheRecord");
    }

    public static void deleteById(SQLiteDatabase db, String id) {
        // Only the row goes; nothing at its path is touched here.
        db.delete("CacheRecord", "id = ?", new String[] {id});
    }

    private static List<Record> query(SQLiteDatabase db, String sql, String... args) {
        final List<Record> records = new ArrayList<>();
        try (Cursor cursor = db.rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                // A type text that is no constant's name makes valueOf throw
                // IllegalArgumentException, which ends the whole read; the try still closes the
                // cursor.
                records.add(new Record(cursor.getString(0), com.microsoft.clarity.aq.a.b.valueOf(cursor.getString(1)),
                        cursor.getString(2), cursor.getLong(3)));
            }
        }
        return records;
    }
}
