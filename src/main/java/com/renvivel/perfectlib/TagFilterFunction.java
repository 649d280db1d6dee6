/*
 * Binds a TagType and a flag, then on apply passes them with the incoming List to
 * TagHandler.lambda$filterTags$9 and returns the result. Each create makes a new instance, so
 * different type and flag pairs can exist side by side.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class TagFilterFunction
implements com.microsoft.clarity.ht.e {
    private final TagType type;
    private final boolean flag;

    private TagFilterFunction(TagType tagType, boolean flag) {
        this.type = tagType;
        this.flag = flag;
    }

    public static com.microsoft.clarity.ht.e create(TagType tagType, boolean flag) {
        return new TagFilterFunction(tagType, flag);
    }

    @Override
    public final Object apply(Object object) {
        return TagHandler.lambda$filterTags$9(this.type, this.flag, (List)object);
    }
}
