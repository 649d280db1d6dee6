/*
 * Keeps a DownloadImage table with one row per image and folder, so an image shared by folders is
 * stored once per folder. Rows carry a category, are read back as DownloadImageInfo through one
 * query helper, and are removed a folder at a time. Every method takes the caller's open database.
 */
package com.microsoft.clarity.download;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The images downloaded for the content folders. One image may serve several folders: it has a
 * row for each.
 */
public final class DownloadImageDao {
    public static final DownloadImageDao instance = new DownloadImageDao();

    /**
     * query reads these columns by index in this order, so reordering them scrambles the fields.
     */
    private static final String COLUMNS = "SELECT key, folder, path, size FROM DownloadImage";

    /** What an image was downloaded for. */
    public enum Category {
        SKU,
        LOOK
    }

    private DownloadImageDao() {
    }

    public void insert(SQLiteDatabase db, DownloadImageInfo info, Category category) {
        final ContentValues values = new ContentValues();
        values.put("key", info.key());
        values.put("folder", info.folder());
        values.put("path", info.path());
        values.put("size", info.size());
        // The category is stored by name, and totalSize matches on that name, so renaming a
        // constant hides older rows.
        values.put("category", category.name());
        db.insert("DownloadImage", null, values);
    }

    public Set<String> findAllPaths(SQLiteDatabase db) {
        return new HashSet<>(com.microsoft.clarity.util.Rows.strings(db, "SELECT path FROM DownloadImage"));
    }

    public List<DownloadImageInfo> findByFolder(SQLiteDatabase db, String folder) {
        return query(db, COLUMNS + " WHERE folder = ?", folder);
    }

    public List<DownloadImageInfo> findByKey(SQLiteDatabase db, String key) {
        return query(db, COLUMNS + " WHERE key = ?", key);
    }

    /**
     * An image also listed under another folder keeps those rows, and its path stays in
     * findAllPaths.
     */
    public void deleteByFolder(SQLiteDatabase db, String folder) {
        db.delete("DownloadImage", "folder = ?", new String[] {folder});
    }

    /** The size of the distinct images of the categories. */
    public static long totalSize(SQLiteDatabase db, Category... categories) {
        long total = 0L;
        for (Category category : categories) {
            // DISTINCT counts an image once per category, so one of size 100 under two SKU folders
            // adds 100. TOTAL turns no match into 0.
            total += com.microsoft.clarity.util.Rows.number(db,
                    "SELECT TOTAL(size) FROM (SELECT DISTINCT path, size FROM DownloadImage WHERE category = ?)",
                    category.name());
        }
        return total;
    }

    private static List<DownloadImageInfo> query(SQLiteDatabase db, String sql, String... args) {
        final List<DownloadImageInfo> infos = new ArrayList<>();
        // The cursor is closed even if reading a row throws.
        try (Cursor cursor = db.rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                infos.add(new DownloadImageInfo(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                        cursor.getLong(3)));
            }
        }
        return infos;
    }
}
