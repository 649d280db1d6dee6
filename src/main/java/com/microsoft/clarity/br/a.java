/*
 * Immutable holder of a SKU set's guid, type and last-modified time; a() and d() return guid and
 * time, and toString shows only guid and type, e.g. SkuSet{g1, t1}.
 */
package com.microsoft.clarity.br;

/**
 * A stored SKU set: its GUID, type and the time the server last changed it.
 */
public final class a {
    public final String guid;
    public final String type;
    public final long lastModified;

    public a(String guid, String type, long lastModified) {
        this.guid = guid;
        this.type = type;
        this.lastModified = lastModified;
    }

    public String a() {
        return guid;
    }

    public long d() {
        return lastModified;
    }

    @Override
    public String toString() {
        return "SkuSet{" + guid + ", " + type + "}";
    }
}
