package com.renvivel.perfectlib;

import com.microsoft.clarity.image.ImageUrls;
import com.renvivel.annotation.proguard.Keep;
import com.renvivel.annotation.proguard.KeepPublicClassMembers;

import java.util.Objects;

/**
 * Immutable tag. The thumbnail URL is resolved once from the image source and path.
 */
@Keep
@KeepPublicClassMembers
public final class Tag {
    private final String tagId;
    private final String name;
    private final String thumbnail;

    /**
     * Every builder field must be set before building. Any field left null throws
     * NullPointerException here rather than producing a partial Tag.
     */
    private Tag(TagBuilder builder) {
        this.tagId = Objects.requireNonNull(builder.tagId);
        this.name = Objects.requireNonNull(builder.name);
        final Configuration.ImageSource source = Objects.requireNonNull(builder.imageSource);
        final String src = Objects.requireNonNull(builder.thumbnailPath);
        this.thumbnail = ImageUrls.resolve(source, src);
    }

    /**
     * Gets a TagBuilder
     *
     * @return the TagBuilder
     */
    static TagBuilder builder() {
        return new TagBuilder();
    }

    /**
     * Gets the tag ID.
     *
     * @return the tag ID
     */
    public final String getTagId() {
        return tagId;
    }

    /**
     * Gets the name of the tag.
     *
     * @return the name of the tag
     */
    public final String getName() {
        return name;
    }

    /**
     * Gets the thumbnail url of the tag.
     *
     * @return the thumbnail url of the tag
     */
    public final String getThumbnail() {
        return thumbnail;
    }

    /**
     * Each setter rejects null at once, and build-time checks catch setters that were never
     * called. Setters may be called in any order and repeated, and the last value wins.
     */
    static final class TagBuilder {
        private String tagId;
        private String name;
        private Configuration.ImageSource imageSource;
        private String thumbnailPath;

        /**
         * Sets the source of the thumbnail of the tag.
         *
         * @param source the source of the thumbnail of the tag
         * @return the TagBuilder
         */
        final TagBuilder setImageSource(Configuration.ImageSource source) {
            this.imageSource = Objects.requireNonNull(source);
            return this;
        }

        /**
         * Sets the ID of the tag.
         *
         * @param id the ID of the tag
         * @return the TagBuilder
         */
        final TagBuilder setTagId(String id) {
            this.tagId = Objects.requireNonNull(id);
            return this;
        }

        /**
         * Sets the name of the tag.
         *
         * @param name the name of the tag
         * @return the TagBuilder
         */
        final TagBuilder setName(String name) {
            this.name = Objects.requireNonNull(name);
            return this;
        }

        /**
         * Sets the path of the thumbnail of the tag.
         *
         * @param path the path of the thumbnail of the tag
         * @return the TagBuilder
         */
        final TagBuilder setThumbnailPath(String path) {
            this.thumbnailPath = Objects.requireNonNull(path);
            return this;
        }
    }
}
