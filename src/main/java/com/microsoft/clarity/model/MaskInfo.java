/*
 * Holds one MaskInfo row as MaskInfoDao reads and writes it, with the four lists stored there as
 * JSON text. The fields are final, so any change goes through Builder, which returns a new
 * MaskInfo. Lists are passed and returned by reference; nothing here copies them.
 */
package com.microsoft.clarity.model;

import java.util.List;

/**
 * A mask of a pattern: its 3D shapes, images, second images and thumbnails, and its extra JSON.
 */
public final class MaskInfo {
    private final String id;
    private final String patternId;
    private final List<String> shapeSrc3d;
    private final List<String> imageSrc;
    private final List<String> secondSrc;
    private final List<String> thumbs;
    private final String extra;

    public MaskInfo(String id, String patternId, List<String> shapeSrc3d, List<String> imageSrc,
            List<String> secondSrc, List<String> thumbs, String extra) {
        this.id = id;
        this.patternId = patternId;
        this.shapeSrc3d = shapeSrc3d;
        this.imageSrc = imageSrc;
        this.secondSrc = secondSrc;
        this.thumbs = thumbs;
        this.extra = extra;
    }

    public String id() {
        return id;
    }

    public String patternId() {
        return patternId;
    }

    public List<String> shapeSrc3d() {
        return shapeSrc3d;
    }

    public List<String> imageSrc() {
        return imageSrc;
    }

    public List<String> secondSrc() {
        return secondSrc;
    }

    public List<String> thumbs() {
        return thumbs;
    }

    public String extra() {
        return extra;
    }

    /**
     * id and patternId always come from the source, so a builder can change a mask's content but
     * never its key.
     */
    public static final class Builder {
        private final MaskInfo source;
        private List<String> shapeSrc3d;
        private List<String> imageSrc;
        private List<String> secondSrc;
        private List<String> thumbs;
        private String extra;

        /**
         * Starts from the source's own list references, so build() with no setters gives a mask
         * that shares those lists.
         */
        public Builder(MaskInfo source) {
            this.source = source;
            shapeSrc3d = source.shapeSrc3d;
            imageSrc = source.imageSrc;
            secondSrc = source.secondSrc;
            thumbs = source.thumbs;
            extra = source.extra;
        }

        public Builder setShapeSrc3d(List<String> shapeSrc3d) {
            this.shapeSrc3d = shapeSrc3d;
            return this;
        }

        public Builder setImageSrc(List<String> imageSrc) {
            this.imageSrc = imageSrc;
            return this;
        }

        public Builder setSecondSrc(List<String> secondSrc) {
            this.secondSrc = secondSrc;
            return this;
        }

        public Builder setThumbs(List<String> thumbs) {
            this.thumbs = thumbs;
            return this;
        }

        public Builder setExtra(String extra) {
            this.extra = extra;
            return this;
        }

        public MaskInfo build() {
            // Each call returns a new object, so one builder can produce several masks, each
            // reflecting the setters called so far.
            return new MaskInfo(source.id, source.patternId, shapeSrc3d, imageSrc, secondSrc, thumbs, extra);
        }
    }
}
