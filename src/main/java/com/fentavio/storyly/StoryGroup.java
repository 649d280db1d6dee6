/*
 * Holds the id and type of a story group, both fixed when it is built.
 */
package com.fentavio.storyly;

/** A story group as the listener sees it. */
public final class StoryGroup {
    public final String id;
    public final StoryGroupType type;

    public StoryGroup(String id, StoryGroupType type) {
        this.id = id;
        this.type = type;
    }
}
