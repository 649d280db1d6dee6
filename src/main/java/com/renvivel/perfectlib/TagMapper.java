/*
 * Shared, stateless mapper that casts each value to rq.f and returns TagHandler.mapTagInfo of it.
 */
package com.renvivel.perfectlib;

final class TagMapper implements com.microsoft.clarity.os.a {
    private static final TagMapper INSTANCE = new TagMapper();

    private TagMapper() {}

    public static com.microsoft.clarity.os.a getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object object) {
        return TagHandler.mapTagInfo((com.microsoft.clarity.rq.f)object);
    }
}
