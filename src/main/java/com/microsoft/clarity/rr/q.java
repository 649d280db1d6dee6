/*
 * Offers two small views over stored content and a store for SKU sets. The single SkuSets instance
 * in d keeps each set as a JSON row in the SkuSet table, keyed by GUID. a wraps its writes in
 * dt.a.s and wp.b.l on the writable database, and c wraps its reads in dt.h.t. Every reader (c, h,
 * i, j, k, l) goes through m, which queries and parses the row again on each call, so i and j each
 * read the same set twice. A missing set gives null from m and empty lists from the other readers.
 */
package com.microsoft.clarity.rr;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Pair;

import com.renvivel.perfectlib.database.YMKDatabase;
import com.renvivel.perfectlib.makeupcam.camera.MakeupPatterns;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Views of stored content: a palette's colors, and the SKU sets (d).
 */
public final class q {
    /** The stored SKU sets. */
    public static final SkuSets d = new SkuSets();

    private q() {
    }

    /** The masks of the stored pattern (as {@link b#N}). */
    public static List j(String patternGuid) {
        // This simply forwards to b.N and returns its list under a raw List type.
        return b.N(patternGuid);
    }

    /** The palette's colors; none for a missing palette. */
    public static List h(MakeupPatterns.PaletteInfo palette) {
        // A null palette and a palette with null colors both give an immutable empty list.
        // Otherwise whatever getColors returns is handed back, with no copy made by this method.
        return palette == null || palette.getColors() == null ? Collections.emptyList() : palette.getColors();
    }

    /**
     * The stored SKU sets: each set's JSON by GUID, and the views of it the appliers use.
     */
    public static final class SkuSets {
        /**
         * The constructor is package-private, so code outside this package uses the instance in d.
         */
        SkuSets() {
        }

        /** Stores the sets, replacing older copies; clearFirst empties the table before. */
        public com.microsoft.clarity.dt.a a(List sets, boolean replaceAll) {
            // The delete and all the inserts are issued from one lambda passed to wp.b.l, on the
            // same writable database handle.
            return com.microsoft.clarity.dt.a.s(() -> {
                final SQLiteDatabase db = YMKDatabase.openWritable();
                com.microsoft.clarity.wp.b.l(db, () -> {
                    // With replaceAll, every stored set is removed first, so the table ends up
                    // holding only the given sets, one row per GUID. Without it, stored sets not
                    // in the list stay.
                    if (replaceAll) {
                        db.delete("SkuSet", null, null);
                    }
                    for (Object set : sets) {
                        // Each element is cast to mr.b.c, so a list holding any other type throws
                        // ClassCastException at that element. Replace is always true here, so the
                        // last copy of a repeated GUID wins.
                        d(db, (com.microsoft.clarity.mr.b.c) set, true);
                    }
                });
            });
        }

        /** The stored sets of the GUIDs; missing ones are left out. */
        public com.microsoft.clarity.dt.h c(List guids) {
            return com.microsoft.clarity.dt.h.t(() -> {
                final List<com.microsoft.clarity.br.a> rows = new ArrayList<>();
                // Each element must be a String GUID and is read through m in turn. For guids [A,
                // B] where only B is stored, the result holds one row, for B.
                for (Object guid : guids) {
                    final com.microsoft.clarity.mr.b.c set = m((String) guid);
                    // Only the set's id, type and lastModified go into each row.
                    if (set != null) {
                        rows.add(new com.microsoft.clarity.br.a(set.skuSetId, set.type, set.lastModified));
                    }
                }
                return rows;
            });
        }

        /** Stores a set; with replace, an older copy of the GUID is replaced. */
        public void d(SQLiteDatabase db, com.microsoft.clarity.mr.b.c set, boolean replace) {
            final ContentValues values = new ContentValues();
            values.put("guid", set.skuSetId);
            values.put("type", set.type);
            // The content column holds the whole set as produced by ip.a.b.p; m later hands that
            // text to ip.a.b.n to get the set back.
            values.put("content", com.microsoft.clarity.ip.a.b.p(set));
            // On a conflicting row, CONFLICT_REPLACE swaps in the new row, while CONFLICT_IGNORE
            // keeps the old row and skips the new one without throwing.
            db.insertWithOnConflict("SkuSet", null, values,
                    replace ? SQLiteDatabase.CONFLICT_REPLACE : SQLiteDatabase.CONFLICT_IGNORE);
        }

        /** Removes the set. */
        public void f(SQLiteDatabase db, String guid) {
            // Every row with the GUID is deleted; an unknown GUID deletes nothing and raises no
            // error.
            db.delete("SkuSet", "guid = ?", new String[] {guid});
        }

        /** The SKUs and SKU items the set recommends. */
        public List<com.microsoft.clarity.br.c> h(String guid) {
            final com.microsoft.clarity.mr.b.c set = m(guid);
            final List<com.microsoft.clarity.br.c> items = new ArrayList<>();
            // A missing set gives an empty, mutable list.
            if (set != null) {
                // Items keep the set's own order, which i and j rely on when they pair items with
                // colors by index.
                for (com.microsoft.clarity.mr.b.a sku : set.a()) {
                    items.add(new com.microsoft.clarity.br.c(sku.skuGuid, sku.skuItemGuid));
                }
            }
            return items;
        }

        /** The set's items, each with the color it is recommended in, under the set's GUID. */
        public List<Pair<String, List<Pair<com.microsoft.clarity.br.c, com.microsoft.clarity.br.e.a>>>> i(String guid) {
            final List<Pair<com.microsoft.clarity.br.c, com.microsoft.clarity.br.e.a>> items = new ArrayList<>();
            final List<com.microsoft.clarity.br.e> patterns = k(guid);
            final List<com.microsoft.clarity.br.c> skus = h(guid);
            // Only the first supported pattern's colors are used. SKUs and colors are paired by
            // index, and the shorter list sets the count: 3 SKUs and 2 colors give 2 pairs, and
            // the third SKU is dropped.
            if (!patterns.isEmpty()) {
                final List<com.microsoft.clarity.br.e.a> colors = patterns.get(0).colorReferences;
                for (int i = 0; i < skus.size() && i < colors.size(); i++) {
                    items.add(Pair.create(skus.get(i), colors.get(i)));
                }
            }
            // No pairs gives an empty list rather than a GUID with no items; otherwise the result
            // is a single entry keyed by the set's GUID.
            return items.isEmpty() ? Collections.emptyList() : Collections.singletonList(Pair.create(guid, items));
        }

        /** The grouped set's items, each with the color of its wearing style, under the set's GUID. */
        public List<Pair<String, List<Pair<com.microsoft.clarity.br.c, com.microsoft.clarity.br.g.a>>>> j(String guid) {
            final List<Pair<com.microsoft.clarity.br.c, com.microsoft.clarity.br.g.a>> items = new ArrayList<>();
            final List<com.microsoft.clarity.br.g> styles = l(guid);
            final List<com.microsoft.clarity.br.c> skus = h(guid);
            // This uses the same index pairing as i, but over the first wearing style's colors.
            if (!styles.isEmpty()) {
                final List<com.microsoft.clarity.br.g.a> colors = styles.get(0).colorReferences;
                for (int i = 0; i < skus.size() && i < colors.size(); i++) {
                    items.add(Pair.create(skus.get(i), colors.get(i)));
                }
            }
            // As in i, an empty pairing gives an empty list.
            return items.isEmpty() ? Collections.emptyList() : Collections.singletonList(Pair.create(guid, items));
        }

        /** The patterns the set supports. */
        public List<com.microsoft.clarity.br.e> k(String guid) {
            final com.microsoft.clarity.mr.b.c set = m(guid);
            // A missing set and a set with a null list both give an immutable empty list.
            return set == null || set.supportedPatterns == null ? Collections.emptyList() : set.supportedPatterns;
        }

        /** The wearing styles of the grouped set. */
        public List<com.microsoft.clarity.br.g> l(String guid) {
            final com.microsoft.clarity.mr.b.c set = m(guid);
            // As in k, a missing set and a null list both give an immutable empty list.
            return set == null || set.wearingStyles == null ? Collections.emptyList() : set.wearingStyles;
        }

        /** The stored set, or null. */
        public com.microsoft.clarity.mr.b.c m(String guid) {
            try (Cursor cursor = YMKDatabase.openReadable().query("SkuSet", new String[] {"content"}, "guid = ?",
                    new String[] {guid}, null, null, null)) {
                // Only the first matching row is parsed; no row gives null, and the cursor is
                // closed by try-with-resources either way.
                return cursor.moveToFirst() ? com.microsoft.clarity.ip.a.b.n(cursor.getString(0), com.microsoft.clarity.mr.b.c.class) : null;
            }
        }
    }
}
