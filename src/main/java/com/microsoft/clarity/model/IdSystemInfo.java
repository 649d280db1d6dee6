/*
 * An immutable record: the fields are final and set once. The referencedIds list is kept by
 * reference, so later changes the caller makes to it show through. describe gives a debug string
 * such as IdSystemInfo{id=m1, referencedIds=[a, b], size=42}.
 */
package com.microsoft.clarity.model;

import java.util.List;

/**
 * A component shared by several contents (a model, a 3D shape), stored once under its id, with
 * the records that use it and its size.
 */
public final class IdSystemInfo {
    private final String id;
    private final List<String> referencedIds;
    private final long size;

    public IdSystemInfo(String id, List<String> referencedIds, long size) {
        this.id = id;
        this.referencedIds = referencedIds;
        this.size = size;
    }

    public String id() {
        return id;
    }

    public List<String> referencedIds() {
        return referencedIds;
    }

    public long size() {
        return size;
    }

    public String describe() {
        return "IdSystemInfo{id=" + id + ", referencedIds=" + referencedIds + ", size=" + size + "}";
    }
}
