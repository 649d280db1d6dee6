/*
 * Groups two immutable value holders under a class that cannot be created. b_2 stores pattern
 * settings for the Settings.Info contract exactly as given, nulls included. c keeps its own
 * unmodifiable copy of a list of intensities.
 */
package com.microsoft.clarity.hq;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Settings and intensities of one color effect of a pattern.
 */
public final class b {
    private b() {
    }

    /** The pattern settings of a color effect. */
    public static final class b_2 implements com.microsoft.clarity.effectsettings.Settings.Info {
        private final int intensity;
        private final String label;
        private final int size;
        private final String tag;
        private final int count;
        private final String side;
        private final String nailPosition;

        /**
         * Stores every argument as given; nothing is checked or defaulted.
         */
        public b_2(int intensity, String label, int size, String tag, int count, String side, String nailPosition) {
            this.intensity = intensity;
            this.label = label;
            this.size = size;
            this.tag = tag;
            this.count = count;
            this.side = side;
            this.nailPosition = nailPosition;
        }

        /** Intensity. */
        public int f() {
            return intensity;
        }

        /** Label. */
        public String i() {
            return label;
        }

        /** Size. */
        public int m() {
            return size;
        }

        /** Tag: the palette GUID. */
        public String n() {
            return tag;
        }

        /** Count. */
        public int o() {
            return count;
        }

        /** Side: left, right or both. */
        public String p() {
            return side;
        }

        /**
         * Returns the nail position as given, which may be null.
         */
        public String getNailPosition() {
            return nailPosition;
        }
    }

    /** The intensities of a color effect, one per color. */
    public static final class c {
        private final List<Integer> values;

        public c(List<Integer> values) {
            // Copying first means later changes to the caller's list don't show here, and the
            // wrapper rejects changes through getValues(). A null list throws
            // NullPointerException.
            this.values = Collections.unmodifiableList(new ArrayList<>(values));
        }

        /** The first intensity, or -1 when there is none. */
        public int e() {
            // An empty list gives -1; for example, [40, 60] gives 40. A null first element fails
            // when it is unboxed to int.
            return values.isEmpty() ? -1 : values.get(0);
        }

        /** How many intensities there are. */
        public int h() {
            return values.size();
        }

        public List<Integer> getValues() {
            return values;
        }

        @Override
        public String toString() {
            // Prints the list's own form, for example [40, 60].
            return values.toString();
        }
    }
}
