/*
 * Deletes the rows flagged isDeleted = 1 from Sku and SkuItem in one transaction, then passes the
 * two counts to rp.q.c.
 */
package com.microsoft.clarity.ar;

import android.database.sqlite.SQLiteDatabase;

/**
 * Removes the content rows that were marked deleted while the SDK ran; YMKDatabase calls it at
 * init, before anything reads them.
 */
public final class c {
    private c() {
    }

    public static void removeMarkDeletedContent(SQLiteDatabase db) {
        db.beginTransaction();
        try {
            final int skus = db.delete("Sku", "isDeleted = 1", null);
            final int items = db.delete("SkuItem", "isDeleted = 1", null);
            // The transaction is marked successful only after both deletes; if either throws,
            // endTransaction in finally rolls both back.
            db.setTransactionSuccessful();
            com.microsoft.clarity.rp.q.c("ContentDatabase", "removed deleted content, skus=" + skus + ", items=" + items);
        } finally {
            db.endTransaction();
        }
    }
}
