/*
 * The fields are final and set once. The referencedIds list is held by reference, not copied.
 * describe prints both fields, for example ReferenceElementInfo{id=r1, referencedIds=[a]}.
 */
package com.microsoft.clarity.model;

import java.util.List;

/**
 * A look's reference element as a downloaded content folder knows it: the records that use it.
 */
public final class ReferenceElementInfo {
    private final String id;
    private final List<String> referencedIds;

    public ReferenceElementInfo(String id, List<String> referencedIds) {
        this.id = id;
        this.referencedIds = referencedIds;
    }

    public String id() {
        return id;
    }

    public List<String> referencedIds() {
        return referencedIds;
    }

    public String describe() {
        return "ReferenceElementInfo{id=" + id + ", referencedIds=" + referencedIds + "}";
    }
}
