/*
 * The parsed SKU list: a() reads a null skus field as empty, and each entry holds guid, type and
 * lastModified.
 */
package com.microsoft.clarity.or;

import java.util.Collections;
import java.util.List;

/**
 * The server's SKU GUIDs of one type, each with the time it last changed.
 */
public final class b {
    public List<a> skus = Collections.emptyList();

    public List<a> a() {
        return skus == null ? Collections.emptyList() : skus;
    }

    public static final class a {
        public String guid;
        public String type;
        public long lastModified;
    }
}
