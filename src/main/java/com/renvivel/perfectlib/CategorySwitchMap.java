/*
 * Maps each content-type constant's ordinal to a small case number (LOOK 1, SKU 2, SKU_SET 3), so
 * a switch can branch on a fixed int.
 */
package com.renvivel.perfectlib;

// Ordinal lookup table for switches over the content type enum.
abstract class CategorySwitchMap {
    /**
     * The array takes its length from the array returned by c.h(). Any ordinal not set in the
     * static block stays 0.
     */
    static final int[] $SwitchMap$com$microsoft$clarity$pq$a$c = new int[com.microsoft.clarity.pq.a.c.h().length];

    static {
        // Each assignment has its own guard. A constant missing at run time (NoSuchFieldError)
        // leaves only its own slot at 0, and the other slots are still filled.
        try {
            $SwitchMap$com$microsoft$clarity$pq$a$c[com.microsoft.clarity.pq.a.c.LOOK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$microsoft$clarity$pq$a$c[com.microsoft.clarity.pq.a.c.SKU.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$microsoft$clarity$pq$a$c[com.microsoft.clarity.pq.a.c.SKU_SET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
