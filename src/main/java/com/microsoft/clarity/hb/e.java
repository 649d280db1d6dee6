/*
 * Each manager owns one mutable Items list, which f() hands out for callers to fill.
 */
package com.microsoft.clarity.hb;

import com.microsoft.clarity.q8.r;

import java.util.ArrayList;
import java.util.List;

/** The StorylyView's group manager: the group items the list shows. */
public class e {
    /** The list's items; S puts an ad group right after the group it follows. */
    public static final class Items {
        public final List<r> list = new ArrayList<>();

        public void S(r groupItem, r adGroupItem) {
            int index = list.indexOf(groupItem);
            // The ad item goes right after the first match of its group (equality by equals), or
            // at the end if the group is absent. For example, [A, B] with S(A, X) becomes [A, X,
            // B], and with S(C, X) becomes [A, B, X].
            list.add(index < 0 ? list.size() : index + 1, adGroupItem);
        }
    }

    private final Items items = new Items();

    public Items f() {
        return items;
    }
}
