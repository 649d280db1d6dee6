/*
 * Binds a TagType and a negate flag. Its test casts each input to rq.f and returns
 * TagHandler.matchesTagFilter for the three, so the flag's effect is decided entirely there.
 */
package com.renvivel.perfectlib;

final class TagFilter implements com.microsoft.clarity.ht.f
{
    public static com.microsoft.clarity.ht.f of(final TagType arg0, final boolean arg1)
    {
        return new TagFilter(arg0, arg1);
    }

    private TagFilter(final TagType arg0, final boolean arg1)
    {
        tagType = arg0;
        negate = arg1;
    }

    @Override
    public final boolean test(final Object arg0)
    {
        return TagHandler.matchesTagFilter(tagType, negate, (com.microsoft.clarity.rq.f)arg0);
    }

    private final TagType tagType;
    private final boolean negate;
}
