/*
 * A mutable holder with public fields; k starts as Url, and g and h stay null until set.
 */
package com.microsoft.clarity.q8;

/** A video layer of a story: its poster's url (g) or path on the group's media host (h), by source type (k). */
public class j {
    /** Where the poster comes from: a full url, or a path on the group's media host. */
    public enum SourceType {
        Url,
        Path
    }

    public String g;
    public String h;
    public SourceType k = SourceType.Url;
}
