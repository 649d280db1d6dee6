package com.microsoft.clarity.reference;

import java.util.List;

/**
 * An element of a pattern that refers to downloaded files.
 */
public final class ReferenceElement {
    private final String id;
    private final String patternId;
    private final List<String> referencedIds;

    public ReferenceElement(String id, String patternId, List<String> referencedIds) {
        this.id = id;
        this.patternId = patternId;
        this.referencedIds = referencedIds;
    }

    public String id() {
        return id;
    }

    public String patternId() {
        return patternId;
    }

    public List<String> referencedIds() {
        return referencedIds;
    }

    public static final class Builder {
        private final ReferenceElement source;
        private List<String> referencedIds;

        public Builder(ReferenceElement source) {
            this.source = source;
            this.referencedIds = source.referencedIds;
        }

        public Builder setReferencedIds(List<String> referencedIds) {
            this.referencedIds = referencedIds;
            return this;
        }

        public ReferenceElement build() {
            return new ReferenceElement(source.id, source.patternId, referencedIds);
        }
    }
}
