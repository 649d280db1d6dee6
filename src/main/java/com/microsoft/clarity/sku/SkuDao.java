/*
 * Both lookups wrap the row found in a Sku and return os.d.e of it, or os.d.a() when no row is
 * found. The plain path goes through ar.b.o, while the flagged path reads the Sku table itself.
 */
package com.microsoft.clarity.sku;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class SkuDao {
    private SkuDao() {
    }

    public static com.microsoft.clarity.os.d find(SQLiteDatabase db, String guid) {
        return findWithFlag(db, guid, false);
    }

    /** The SKU; the flag also finds it when it is marked deleted. */
    public static com.microsoft.clarity.os.d findWithFlag(SQLiteDatabase db, String guid, boolean withDeleted) {
        // Without the flag, ar.b.o does the lookup; with the flag, the Sku table is queried
        // directly by guid.
        if (!withDeleted) {
            final com.microsoft.clarity.os.d sku = com.microsoft.clarity.ar.b.o(db, guid);
            // c() is read only after d() is true, and its ar.a is then rewrapped as a Sku.
            return sku.d() ? com.microsoft.clarity.os.d.e(new Sku((com.microsoft.clarity.ar.a) sku.c()))
                    : com.microsoft.clarity.os.d.a();
        }
        // try-with-resources closes the cursor on every exit, including a thrown exception.
        try (Cursor cursor = db.query("Sku", null, "guid = ?", new String[] {guid}, null, null, null)) {
            // Only the first matching row is used; an empty cursor gives os.d.a().
            return cursor.moveToFirst() ? com.microsoft.clarity.os.d.e(new Sku(com.microsoft.clarity.ar.a.from(cursor)))
                    : com.microsoft.clarity.os.d.a();
        }
    }
}
