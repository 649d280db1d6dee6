/*
 * Defers TagHandler.access$52400 for a fixed TagType and string; call() passes them in that order
 * and returns the result, and every call invokes the method again rather than reusing an earlier
 * answer.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class TagTypeCallable3 implements Callable {
    private final String tagName;
    private final TagType tagType;

    private TagTypeCallable3(TagType tagType, String str) {
        this.tagType = tagType;
        this.tagName = str;
    }

    public static Callable create(TagType tagType, String str) {
        return new TagTypeCallable3(tagType, str);
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return TagHandler.access$52400(this.tagType, this.tagName);
    }
}
