/*
 * For one kind of look, walks every stored look GUID and deletes the database row of any look that
 * cannot be read or whose content folder is not a directory.
 */
package com.microsoft.clarity.cleaner;

import android.database.sqlite.SQLiteDatabase;

import com.renvivel.perfectlib.database.YMKDatabase;

import java.io.File;

/**
 * Drops the stored looks of a kind whose content folder is gone.
 */
final class LookFolders {
    private LookFolders() {
    }

    static void removeMissing(com.microsoft.clarity.uq.d.b kind) {
        final SQLiteDatabase db = YMKDatabase.openWritable();
        for (String guid : com.microsoft.clarity.uq.e.d(db, kind.a)) {
            final com.microsoft.clarity.vq.b look = com.microsoft.clarity.vq.a.c(db, guid);
            // The null test comes first because cs.a.e calls look.d(); a look that cannot be read
            // is deleted as well. For a look whose d() returns "x", the folder checked is
            // <root>/look/x.
            if (look == null || !new File(com.microsoft.clarity.cs.a.e(look)).isDirectory()) {
                com.microsoft.clarity.rp.q.h("LookCacheCleaner", "remove look without content, guid=" + guid);
                com.microsoft.clarity.vq.a.d(db, guid);
            }
        }
    }
}
