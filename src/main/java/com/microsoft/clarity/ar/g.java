/*
 * Manages the SkuMask table of product guid, SKU guid and feature type through the one Dao in d: q
 * writes rows, w clears a product's rows, and x and y test whether a SKU or a product has any
 * rows.
 */
package com.microsoft.clarity.ar;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

/**
 * A row of the product mask: a SKU item the app may show of a product. A product with a mask
 * shows only the items in it.
 */
public class g {
    /** The product mask table. */
    public static final Dao d = new Dao();

    public final String productGuid;
    public final String skuGuid;
    public final String featureType;

    public g(String productGuid, String skuGuid, String featureType) {
        this.productGuid = productGuid;
        this.skuGuid = skuGuid;
        this.featureType = featureType;
    }

    /**
     * The package-private constructor leaves d as the only instance that code outside the package
     * can reach.
     */
    public static final class Dao {
        Dao() {
        }

        /** Stores the rows. */
        public void q(SQLiteDatabase db, List rows) {
            for (Object value : rows) {
                // rows is a raw List and each element is cast to g, so a foreign element throws
                // ClassCastException after the earlier rows are already written.
                final g row = (g) value;
                final ContentValues values = new ContentValues();
                values.put("productGuid", row.productGuid);
                values.put("skuGuid", row.skuGuid);
                values.put("featureType", row.featureType);
                db.insertWithOnConflict("SkuMask", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
        }

        /** Removes the mask of a product. */
        public void w(SQLiteDatabase db, String productGuid) {
            // Removes every row of the product, so w followed by q replaces a mask as a whole,
            // while q alone only adds or replaces rows.
            db.delete("SkuMask", "productGuid = ?", new String[] {productGuid});
        }

        /** Whether the SKU item is in a mask. */
        public boolean x(SQLiteDatabase db, String skuGuid) {
            // Asks for one column with limit "1", since only existence matters; moveToFirst is
            // true exactly when a row matched.
            try (Cursor cursor = db.query("SkuMask", new String[] {"skuGuid"}, "skuGuid = ?", new String[] {skuGuid}, null,
                    null, null, "1")) {
                return cursor.moveToFirst();
            }
        }

        /** Whether the product has a mask. */
        public boolean y(SQLiteDatabase db, String productGuid) {
            try (Cursor cursor = db.query("SkuMask", new String[] {"skuGuid"}, "productGuid = ?", new String[] {productGuid},
                    null, null, null, "1")) {
                return cursor.moveToFirst();
            }
        }
    }
}
