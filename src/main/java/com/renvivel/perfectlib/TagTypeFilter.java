/*
 * Predicate combining a TagType and a negate flag fixed at creation; test casts the input to the
 * rq.c type and returns TagHandler.access$43400 for all three.
 */
package com.renvivel.perfectlib;

final class TagTypeFilter implements com.microsoft.clarity.ht.f{
    private final TagType type;
    private final boolean negate;

    private TagTypeFilter(TagType type, boolean negate) {
        this.type = type;
        this.negate = negate;
    }

    public static com.microsoft.clarity.ht.f create(TagType type, boolean negate) {
        return new TagTypeFilter(type, negate);
    }

    @Override
    public final boolean test(Object o) {
        return TagHandler.access$43400(type, negate, (com.microsoft.clarity.rq.c)o);
    }
}
