/*
 * Holds the parsed SKU sets. b() and c.a() return an empty list instead of null, and a() turns
 * each set into a record keyed by its skuSetId.
 */
package com.microsoft.clarity.mr;

import com.google.gson.JsonElement;

import java.util.Collections;
import java.util.List;

/**
 * The server's SKU sets: each set with the SKUs it recommends together.
 */
public final class b {
    /**
     * Starts empty. b() still checks for null, since the field is public and can be set to null
     * after construction.
     */
    public List<c> skuSets = Collections.emptyList();

    /** The sets as the cache-first-then-update records keep them. */
    public List<b_2> a() {
        // Keeps the sets' order. Each record's payload is the same c object, not a copy, and a
        // null or empty list gives an empty result.
        final List<b_2> raw = new java.util.ArrayList<>();
        for (c set : b()) {
            final b_2 record = new b_2();
            record.guid = set.skuSetId;
            record.payload = set;
            raw.add(record);
        }
        return raw;
    }

    public List<c> b() {
        return skuSets == null ? Collections.emptyList() : skuSets;
    }

    /** A SKU of a set. */
    public static final class a {
        public String skuGuid;
        public String skuItemGuid;
    }

    /** A set as the cache-first-then-update record keeps it: its GUID and the set. */
    public static final class b_2 {
        public String guid;
        public c payload;
    }

    /** A set with its SKUs, as the server sends it and the SKU set table keeps it. */
    public static final class c {
        public String skuSetId;
        public String type;
        public long lastModified;
        public Info info = new Info();
        public List<a> skus = Collections.emptyList();
        /**
         * Unlike skus, these two lists have no getter that guards against null.
         */
        public List<com.microsoft.clarity.br.e> supportedPatterns = Collections.emptyList();
        public List<com.microsoft.clarity.br.g> wearingStyles = Collections.emptyList();
        public JsonElement payload;

        public List<a> a() {
            return skus == null ? Collections.emptyList() : skus;
        }

        /**
         * The set's GUID is its skuSetId; there is no separate guid field.
         */
        public String getGuid() {
            return skuSetId;
        }

        public String getType() {
            return type;
        }

        public Info getInfo() {
            return info;
        }

        /** The displayed part of a set. */
        public static final class Info {
            public String name;
        }
    }
}
