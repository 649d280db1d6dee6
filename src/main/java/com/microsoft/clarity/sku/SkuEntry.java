/*
 * Each nested class wraps one level of the stored ar.p item and builds the next level only when
 * asked. getSkuInfo wraps m(), SkuInfo wraps the earring-or-nail part, and EarringsOrNail turns
 * the stored styles into SkuExtra wearing styles. A null at any level stops the chain instead of
 * producing an empty wrapper.
 */
package com.microsoft.clarity.sku;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A stored SKU item (ar.p) as the nail applier reads it: the extra info of how it is worn. */
public final class SkuEntry {
    private final com.microsoft.clarity.ar.p item;

    SkuEntry(com.microsoft.clarity.ar.p item) {
        this.item = item;
    }

    /** The item's extra info, or null when it has none. */
    public SkuInfo getSkuInfo() {
        final com.microsoft.clarity.ar.p.b extra = item.m();
        // A new SkuInfo is built on every call, so two calls never return the same object.
        return extra == null ? null : new SkuInfo(extra);
    }

    public static final class SkuInfo {
        /** How an earring or nail item is worn; null when the item says nothing of it. */
        public final EarringsOrNail earringsOrNail;

        SkuInfo(com.microsoft.clarity.ar.p.b extra) {
            // Because the field can be null, readers must check it before calling
            // getWearingStyles.
            earringsOrNail = extra.earringsOrNail == null ? null : new EarringsOrNail(extra.earringsOrNail);
        }
    }

    public static final class EarringsOrNail {
        private final com.microsoft.clarity.ar.p.b.EarringsOrNail source;

        EarringsOrNail(com.microsoft.clarity.ar.p.b.EarringsOrNail source) {
            this.source = source;
        }

        /** The item's wearing styles; the stored styles name no per-nail patterns. */
        public List<SkuExtra.Style.Nail.WearingStyle> getWearingStyles() {
            final List<SkuExtra.Style.Nail.WearingStyle> styles = new ArrayList<>();
            // Each stored style keeps only its guid, and the stored order is kept.
            for (com.microsoft.clarity.ar.t.d.a.b style : source.a()) {
                // Collections.emptyList() is immutable, so adding a pattern to a returned style
                // throws.
                styles.add(new SkuExtra.Style.Nail.WearingStyle(style.guid, Collections.emptyList()));
            }
            // The list is a fresh ArrayList that callers may change freely; with no stored styles
            // it is empty, never null.
            return styles;
        }
    }
}
