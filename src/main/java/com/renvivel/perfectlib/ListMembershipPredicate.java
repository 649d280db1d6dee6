/*
 * Predicate over a List fixed at creation: test casts the input to the mr.b.b_2 type and returns
 * ArResultHandler.access$42600 for the list and that value.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class ListMembershipPredicate implements com.microsoft.clarity.ht.f{
    private final List items;

    private ListMembershipPredicate(List items) {
        this.items = items;
    }

    public static com.microsoft.clarity.ht.f create(List items) {
        return new ListMembershipPredicate(items);
    }

    @Override
    public final boolean test(Object o) {
        return ArResultHandler.access$42600(items, (com.microsoft.clarity.mr.b.b_2) o);
    }
}
