/*
 * Stateless singleton mapping function that turns each HairDyeColor into a new one built by its
 * copy constructor; contour point lists are copied through it.
 */
package com.renvivel.perfectlib.makeupcam.camera;

final class CopyMapper implements com.microsoft.clarity.os.a {

    private CopyMapper() {}

    @Override
    public final Object apply(Object entry) {
        return new MakeupPatterns.HairDyeColor((MakeupPatterns.HairDyeColor) entry);
    }

    private static final CopyMapper INSTANCE = new CopyMapper();

    public static com.microsoft.clarity.os.a getInstance() {
        return INSTANCE;
    }
}
