package com.microsoft.clarity.mr;

import com.google.gson.JsonElement;

import java.util.Collections;
import java.util.List;

/**
 * The server's SKU sets: each set with the SKUs it recommends together.
 */
public final class b {
    public List<c> skuSets = Collections.emptyList();

    public List<c> b() {
        return skuSets == null ? Collections.emptyList() : skuSets;
    }

    /** A SKU of a set. */
    public static final class a {
        public String skuGuid;
        public String skuItemGuid;
    }

    /** A set as it is stored: its GUID and the server's JSON of it. */
    public static final class b_2 {
        public String guid;
        public JsonElement payload;
    }

    /** A set with its SKUs. */
    public static final class c {
        public String skuSetId;
        public String type;
        public List<a> skus = Collections.emptyList();
        public JsonElement payload;

        public List<a> a() {
            return skus == null ? Collections.emptyList() : skus;
        }
    }
}
