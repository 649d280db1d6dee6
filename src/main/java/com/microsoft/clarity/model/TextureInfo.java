/*
 * The fields are final, and the nested Builder is the way to get a copy with other thumbPaths.
 * describe gives a debug string such as TextureInfo{id=t1, folder=/x, thumbPaths=[a.png]}.
 */
package com.microsoft.clarity.model;

import java.util.List;

/**
 * The thumbnails of a texture, which may lie in the folders of several downloaded contents.
 */
public final class TextureInfo {
    private final String id;
    private final String folder;
    private final List<String> thumbPaths;

    public TextureInfo(String id, String folder, List<String> thumbPaths) {
        this.id = id;
        this.folder = folder;
        this.thumbPaths = thumbPaths;
    }

    public String id() {
        return id;
    }

    public String folder() {
        return folder;
    }

    public List<String> thumbPaths() {
        return thumbPaths;
    }

    public String describe() {
        return "TextureInfo{id=" + id + ", folder=" + folder + ", thumbPaths=" + thumbPaths + "}";
    }

    /**
     * Only thumbPaths can change; id and folder are always taken from the source. The list is held
     * by reference, and build() returns a new TextureInfo each time.
     */
    public static final class Builder {
        private final TextureInfo source;
        private List<String> thumbPaths;

        public Builder(TextureInfo source) {
            this.source = source;
            this.thumbPaths = source.thumbPaths;
        }

        public Builder setThumbPaths(List<String> thumbPaths) {
            this.thumbPaths = thumbPaths;
            return this;
        }

        public TextureInfo build() {
            return new TextureInfo(source.id, source.folder, thumbPaths);
        }
    }
}
