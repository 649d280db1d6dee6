/*
 * SQLiteOpenHelper that builds the content schema from one list of statements. onCreate runs every
 * statement in order, and onUpgrade runs the same list again; because each statement uses IF NOT
 * EXISTS, rerunning it only adds missing tables and indexes and never alters or drops existing
 * ones. The one helper lives in yp.b's singleton; u() returns that same helper for writes, and m()
 * closes it after a failed open.
 */
package com.microsoft.clarity.yp;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The SDK's content database: the downloaded SKUs with their items, patterns, palettes and
 * colors, the looks, the tags, the preloaded components and the update records. Structured
 * content is kept as the server's JSON beside the columns it is looked up by.
 */
public final class c extends SQLiteOpenHelper {
    /**
     * Package-private so other classes in the package can name the file; SQLiteOpenHelper puts it
     * in the app's default database directory.
     */
    static final String NAME = "perfectlib_content.sqlite";
    /**
     * Raising this makes SQLite call onUpgrade on devices with an older file. Since onUpgrade only
     * reruns the create list, new tables appear there, but the columns of a table that already
     * exists stay as they were.
     */
    private static final int VERSION = 1;

    /**
     * Order matters where an index follows its table: SkuItemSku must come after SkuItem.
     * Composite keys such as (paletteGuid, colorIndex) let a replacing insert overwrite one color
     * of one palette without touching the others.
     */
    private static final String[] TABLES = {
            "CREATE TABLE IF NOT EXISTS Sku (guid TEXT PRIMARY KEY, type TEXT, subType TEXT, name TEXT,"
                    + " longName TEXT, vendor TEXT, lastModified INTEGER, room TEXT, eyewear TEXT, metadata TEXT,"
                    + " isDeleted INTEGER NOT NULL DEFAULT 0)",
            "CREATE TABLE IF NOT EXISTS SkuItem (guid TEXT PRIMARY KEY, skuGuid TEXT, patternGuid TEXT,"
                    + " paletteGuid TEXT, info TEXT, isDeleted INTEGER NOT NULL DEFAULT 0)",
            "CREATE INDEX IF NOT EXISTS SkuItemSku ON SkuItem (skuGuid)",
            "CREATE TABLE IF NOT EXISTS Pattern (guid TEXT PRIMARY KEY, skuGuid TEXT, type TEXT, dimension TEXT,"
                    + " thumbnail TEXT, content TEXT)",
            "CREATE TABLE IF NOT EXISTS Palette (guid TEXT PRIMARY KEY, skuGuid TEXT, content TEXT)",
            "CREATE TABLE IF NOT EXISTS PaletteColor (paletteGuid TEXT, colorIndex INTEGER, color TEXT, content TEXT,"
                    + " PRIMARY KEY (paletteGuid, colorIndex))",
            "CREATE TABLE IF NOT EXISTS PatternPalette (patternGuid TEXT, paletteGuid TEXT, colorIndexes TEXT,"
                    + " skuGuid TEXT, content TEXT, PRIMARY KEY (patternGuid, paletteGuid, colorIndexes))",
            "CREATE TABLE IF NOT EXISTS Look (guid TEXT PRIMARY KEY, type TEXT, content TEXT)",
            "CREATE TABLE IF NOT EXISTS FunSticker (guid TEXT PRIMARY KEY, content TEXT)",
            "CREATE TABLE IF NOT EXISTS IdSystemComponent (guid TEXT PRIMARY KEY, content TEXT)",
            "CREATE TABLE IF NOT EXISTS CacheFirstThenUpdate (guid TEXT PRIMARY KEY, type TEXT, content TEXT,"
                    + " status TEXT)",
            "CREATE TABLE IF NOT EXISTS SkuSet (guid TEXT PRIMARY KEY, type TEXT, content TEXT)",
            "CREATE TABLE IF NOT EXISTS Tag (guid TEXT, type TEXT, content TEXT, PRIMARY KEY (guid, type))",
            "CREATE TABLE IF NOT EXISTS SkuMask (productGuid TEXT, skuGuid TEXT, featureType TEXT,"
                    + " PRIMARY KEY (productGuid, skuGuid))",
            "CREATE TABLE IF NOT EXISTS Tutorial (guid TEXT PRIMARY KEY, content TEXT)",
            // The cache: what each downloaded content uses, so the least recently used can go.
            "CREATE TABLE IF NOT EXISTS CacheRecord (id TEXT PRIMARY KEY, type TEXT, path TEXT, size INTEGER,"
                    + " lastUsed INTEGER)",
            "CREATE TABLE IF NOT EXISTS IdSystemInfo (id TEXT PRIMARY KEY, referencedIds TEXT, size INTEGER)",
            "CREATE TABLE IF NOT EXISTS DownloadImage (key TEXT, folder TEXT, path TEXT, size INTEGER, category TEXT)",
            "CREATE TABLE IF NOT EXISTS Texture (id TEXT PRIMARY KEY, folder TEXT, thumbPaths TEXT)",
            "CREATE TABLE IF NOT EXISTS PatternFile (id TEXT PRIMARY KEY, folder TEXT, thumbPaths TEXT)",
            "CREATE TABLE IF NOT EXISTS MaskInfo (id TEXT PRIMARY KEY, patternId TEXT, shapeSrc3d TEXT, imageSrc TEXT,"
                    + " secondSrc TEXT, thumbs TEXT, extra TEXT)",
            "CREATE TABLE IF NOT EXISTS ReferenceElement (id TEXT PRIMARY KEY, patternId TEXT, referencedIds TEXT)",
            "CREATE TABLE IF NOT EXISTS ReferenceElementInfo (id TEXT PRIMARY KEY, referencedIds TEXT)",
            "CREATE TABLE IF NOT EXISTS PatternLink (patternId TEXT, skuGuid TEXT)",
    };

    c(Context context) {
        // The null cursor factory selects the default cursor. The file is opened lazily on the
        // first getReadableDatabase or getWritableDatabase call, not here.
        super(context, NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String sql : TABLES) {
            // SQLiteOpenHelper runs onCreate inside a transaction, so a failing statement leaves
            // no partial schema behind.
            db.execSQL(sql);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Rerunning the create list keeps existing tables and their rows, and creates only the
        // ones that are missing.
        onCreate(db);
    }

    /** The helper that writes go through. */
    public SQLiteOpenHelper u() {
        // Returns this helper itself, not a second one, so reads and writes share the same open
        // database.
        return this;
    }

    /** Closes the connections after a failed open, so the next open starts afresh. */
    public void m() {
        // Any Throwable from close, even an Error, goes to com.microsoft.clarity.rp.q.d under the
        // tag ContentDatabase and is not rethrown to the caller.
        try {
            close();
        } catch (Throwable throwable) {
            com.microsoft.clarity.rp.q.d("ContentDatabase", "close failed", throwable);
        }
    }
}
