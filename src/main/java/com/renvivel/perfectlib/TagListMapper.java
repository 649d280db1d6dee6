/*
 * Shared, stateless mapper that casts each value to List and returns TagHandler.mapTagList of the
 * whole list.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class TagListMapper implements com.microsoft.clarity.ht.e {
    private static final TagListMapper INSTANCE = new TagListMapper();

    private TagListMapper() {}

    public static com.microsoft.clarity.ht.e getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object object) {
        return TagHandler.mapTagList((List)object);
    }
}
