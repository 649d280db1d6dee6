/*
 * Plain data holder with public fields; colorReferences starts as an immutable empty list, so it
 * is replaced with a new list rather than added to.
 */
package com.microsoft.clarity.br;

import java.util.Collections;
import java.util.List;

/**
 * A wearing style of a grouped SKU set, with the palette colors it is worn in.
 */
public final class g {
    public String wearingStyleGuid;
    public List<a> colorReferences = Collections.emptyList();

    /** One color of a wearing style: a palette's color and its intensity. */
    public static final class a {
        public String paletteGuid;
        public int paletteColorIndex;
        public int colorIntensity;
    }
}
