/*
 * Keeps a snapshot array of the items taken when the list is built; reads come from that array.
 * AbstractList's add and set are not overridden, so they throw UnsupportedOperationException.
 */
package com.microsoft.clarity.collect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** The try-on SDK's unmodifiable list, built once (ImmutableList-like). */
public final class ListUtils extends AbstractList {
    private final Object[] items;

    private ListUtils(Collection items) {
        // toArray copies, so later changes to the source collection do not reach this list.
        this.items = items.toArray();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static ListUtils copyOf(Collection items) {
        return new ListUtils(items);
    }

    @Override
    public Object get(int index) {
        // An index outside 0..size-1 throws ArrayIndexOutOfBoundsException.
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }

    public static final class Builder {
        private final List items = new ArrayList();

        public Builder add(Object item) {
            items.add(item);
            return this;
        }

        /**
         * Each build takes a fresh copy, so items added to the builder afterwards do not change
         * lists that were already built.
         */
        public ListUtils build() {
            return new ListUtils(items);
        }
    }
}
