/*
 * Style and Nail only group the types, and their private constructors keep them from being built.
 * WearingStyle and its NailPattern entries carry the data in public final fields that the
 * constructors set once.
 */
package com.microsoft.clarity.sku;

import java.util.List;

/** The extra info of SKU items, by how an item is worn. */
public final class SkuExtra {
    private SkuExtra() {
    }

    public static final class Style {
        private Style() {
        }

        public static final class Nail {
            private Nail() {
            }

            /** A way to wear a nail item: the pattern each nail takes. */
            public static final class WearingStyle {
                public final String guid;
                /**
                 * The list is kept by reference, not copied, so a caller who later changes the
                 * list it passed also changes this style's pattern.
                 */
                public final List<NailPattern> pattern;

                /**
                 * Either argument may be null, since nothing here checks them.
                 */
                public WearingStyle(String guid, List<NailPattern> pattern) {
                    this.guid = guid;
                    this.pattern = pattern;
                }

                /** The pattern of one nail; the position is a NailPosition value. */
                public static final class NailPattern {
                    public final String nailPosition;
                    public final String patternGUID;

                    /**
                     * Both values are stored exactly as given, with no check that the position is
                     * a valid NailPosition value.
                     */
                    public NailPattern(String nailPosition, String patternGUID) {
                        this.nailPosition = nailPosition;
                        this.patternGUID = patternGUID;
                    }
                }
            }
        }
    }
}
