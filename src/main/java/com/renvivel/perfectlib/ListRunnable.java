/*
 * Holds a list and, when run, passes that same reference to
 * ProductMappingUtility.replaceMappingTable, so changes made to the list before running are
 * included.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class ListRunnable implements Runnable {
    private final List list;

    private ListRunnable(List list) {
        this.list = list;
    }

    public static Runnable create(List list) {
        return new ListRunnable(list);
    }

    @Override // java.lang.Runnable
    public final void run() {
        ProductMappingUtility.replaceMappingTable(this.list);
    }
}
