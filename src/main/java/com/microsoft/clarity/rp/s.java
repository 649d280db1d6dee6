package com.microsoft.clarity.rp;

import java.util.Collections;
import java.util.Set;

/**
 * Which SKU GUIDs the server lists as backgrounds: their metadata comes from the background
 * endpoint, every other SKU's from the SKU endpoint.
 */
public final class s {
    /** The background SKU GUIDs. */
    public final Set<String> c;

    public s(Set<String> backgroundGuids) {
        this.c = Collections.unmodifiableSet(backgroundGuids);
    }
}
