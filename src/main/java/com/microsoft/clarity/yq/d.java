/*
 * Immutable color entry that yq.e reads from and writes to PaletteColor: index and color fill
 * their own columns, and the nested settings fill the content column.
 */
package com.microsoft.clarity.yq;

/**
 * A stored color of a palette: its color and how the engine renders it.
 */
public final class d {
    private final int index;
    private final String color;
    private final a info;

    public d(int index, String color, a info) {
        this.index = index;
        this.color = color;
        // A missing settings object becomes one holding the defaults of 50, so d() never returns
        // null.
        this.info = info == null ? new a() : info;
    }

    public int b() {
        return index;
    }

    /** The color, as the content writes it. */
    public String c() {
        return color;
    }

    public a d() {
        return info;
    }

    /** How the engine renders a color. */
    public static final class a {
        public int density = 50;
        public int radius = 50;
        public int strength = 50;

        public int b() {
            return density;
        }

        public int c() {
            return radius;
        }

        public int d() {
            return strength;
        }
    }
}
