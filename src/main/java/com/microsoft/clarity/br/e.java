/*
 * Plain data holder with public fields; colorReferences starts as an immutable empty list, so it
 * is never null until reassigned, and it must be replaced with a new list rather than added to.
 */
package com.microsoft.clarity.br;

import java.util.Collections;
import java.util.List;

/**
 * A pattern a SKU set supports, with the palette colors it is worn in.
 */
public final class e {
    public String supportedPatternGuid;
    public String patternGuid;
    public float ombreRange;
    public float ombreLineOffset;
    public List<a> colorReferences = Collections.emptyList();

    /** One color of a supported pattern: a palette's color and its intensities. */
    public static final class a {
        public String paletteGuid;
        public int paletteColorIndex;
        public int colorIntensity;
        public int shimmerIntensity;
        public int shineIntensity;
    }
}
