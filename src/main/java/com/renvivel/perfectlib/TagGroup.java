package com.renvivel.perfectlib;

import com.renvivel.annotation.proguard.Keep;
import com.renvivel.annotation.proguard.KeepPublicClassMembers;

import java.util.Objects;

/**
 * Immutable tag group. freeTag is a primitive, so it defaults to false when it is never set.
 */
@Keep
@KeepPublicClassMembers
public final class TagGroup {
    private final String tagGroupId;
    private final String name;
    private final boolean freeTag;

    /**
     * The ID and name must have been set on the builder, or this throws NullPointerException.
     */
    private TagGroup(TagGroupBuilder builder) {
        this.tagGroupId = Objects.requireNonNull(builder.tagGroupId);
        this.name = Objects.requireNonNull(builder.name);
        this.freeTag = builder.freeTag;
    }

    /**
     * Gets a TagGroupBuilder.
     *
     * @return the TagGroupBuilder
     */
    static TagGroupBuilder builder() {
        return new TagGroupBuilder();
    }

    /**
     * Gets the tag group ID.
     *
     * @return the tag group ID
     */
    public final String getTagGroupId() {
        return tagGroupId;
    }

    /**
     * Gets the name of the tag group.
     *
     * @return the name of the tag group
     */
    public final String getName() {
        return name;
    }

    /**
     * Gets whether the tag group is free.
     *
     * @return true if the tag group is free, and false if it isn't.
     */
    public final boolean isFreeTag() {
        return freeTag;
    }

    /**
     * The name and ID setters reject null. setFreeTag is optional and leaves false when skipped.
     */
    static final class TagGroupBuilder {
        private String tagGroupId;
        private String name;
        private boolean freeTag;

        /**
         * Sets the free-status of the tag group.
         *
         * @return the TagGroupBuilder
         */
        final TagGroupBuilder setFreeTag(boolean freeTag) {
            this.freeTag = freeTag;
            return this;
        }

        /**
         * Sets the name of the tag group.
         *
         * @return the TagGroupBuilder
         */
        final TagGroupBuilder setName(String name) {
            this.name = Objects.requireNonNull(name);
            return this;
        }

        /**
         * Sets the ID of the tag group.
         *
         * @return the TagGroupBuilder
         */
        final TagGroupBuilder setTagGroupId(String tagGroupId) {
            this.tagGroupId = Objects.requireNonNull(tagGroupId);
            return this;
        }
    }
}
