/*
 * Maps an index to an element of the captured List: apply unboxes its Integer argument and calls
 * get, so with three items, index 3 throws IndexOutOfBoundsException and null throws
 * NullPointerException.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class ListItemGetter implements com.microsoft.clarity.os.a {
    private final List items;

    private ListItemGetter(List list) {
        this.items = list;
    }

    public static com.microsoft.clarity.os.a create(List list) {
        return new ListItemGetter(list);
    }

    @Override // com.microsoft.clarity.os.a
    public final Object apply(Object obj) {
        return this.items.get((Integer) obj);
    }
}
