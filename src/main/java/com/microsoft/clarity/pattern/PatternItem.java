/*
 * Immutable guid holder; the package-private constructor lets only this package create instances.
 */
package com.microsoft.clarity.pattern;

/** A pattern that a palette may be worn with. */
public final class PatternItem {
    private final String guid;

    PatternItem(String guid) {
        this.guid = guid;
    }

    public String getGuid() {
        return guid;
    }
}
