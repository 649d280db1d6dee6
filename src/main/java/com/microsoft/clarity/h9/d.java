/*
 * An immutable pair of ints, width then height, set once in the constructor.
 */
package com.microsoft.clarity.h9;

/** A video's size: width (a) and height (b). */
public final class d {
    public final int a;
    public final int b;

    public d(int width, int height) {
        this.a = width;
        this.b = height;
    }
}
