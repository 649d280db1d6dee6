/*
 * Holds the results per GUID; a() reads a null list as empty.
 */
package com.microsoft.clarity.or;

import java.util.Collections;
import java.util.List;

/**
 * The server's SKU metadata for asked GUIDs; a SKU the server does not have comes back with its
 * status and no metadata.
 */
public final class f {
    public List<a> results = Collections.emptyList();

    public List<a> a() {
        return results == null ? Collections.emptyList() : results;
    }

    public static final class a {
        public String guid;
        /**
         * A result whose status is never assigned reads as OK.
         */
        public com.microsoft.clarity.ar.t.e status = com.microsoft.clarity.ar.t.e.OK;
        public com.microsoft.clarity.ar.t sku;
    }
}
