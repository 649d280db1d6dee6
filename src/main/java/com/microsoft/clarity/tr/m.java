/*
 * An immutable triple of intensities made by the nested builder a, whose setters chain and whose
 * b() copies the current values into a new m.
 */
package com.microsoft.clarity.tr;

/**
 * The intensities an effect is applied with: the main one, the sub intensity and the radius.
 */
public final class m {
    private final int intensity;
    private final int subIntensity;
    private final int radiusIntensity;

    /**
     * Package-private, so code outside the package goes through the builder.
     */
    m(int intensity, int subIntensity, int radiusIntensity) {
        this.intensity = intensity;
        this.subIntensity = subIntensity;
        this.radiusIntensity = radiusIntensity;
    }

    public int a() {
        return intensity;
    }

    public int b() {
        return subIntensity;
    }

    public int c() {
        return radiusIntensity;
    }

    /** Builds the intensities; the sub intensity and radius default to 50. */
    public static final class a {
        /**
         * Stays -1 unless a(...) is called; for example, new m.a().a(70).b() gives 70, 50 and 50.
         */
        private int intensity = -1;
        private int subIntensity = 50;
        private int radiusIntensity = 50;

        public a a(int intensity) {
            this.intensity = intensity;
            return this;
        }

        /**
         * Each call makes a new m, so the builder can be changed and built again.
         */
        public m b() {
            return new m(intensity, subIntensity, radiusIntensity);
        }

        public a e(int subIntensity) {
            this.subIntensity = subIntensity;
            return this;
        }

        public a g(int radiusIntensity) {
            this.radiusIntensity = radiusIntensity;
            return this;
        }
    }
}
