/*
 * Defers TagHandler.getGenericTagGuids for a captured tag type and string behind a Callable. The
 * lookup runs only when call is invoked, and its result is returned.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class TagTypeCallable implements Callable {
    private final TagType type;
    private final String value;

    private TagTypeCallable(TagType type, String value) {
        this.type = type;
        this.value = value;
    }

    public static Callable create(TagType type, String value) {
        return new TagTypeCallable(type, value);
    }

    @Override
    public final Object call() {
        return TagHandler.getGenericTagGuids(this.type, this.value);
    }
}
