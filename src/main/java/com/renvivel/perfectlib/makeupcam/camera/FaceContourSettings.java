/*
 * Holds a face contour payload made through Builder: an optional highlight part, an optional
 * contour part and one overall intensity. Each part is a ContourSetting with names, a subtype, a
 * list of color points and the index of the selected point. Ids start at -1 and are handed out
 * later by assignId from a counter shared by all settings, and a() rejects a payload that has
 * neither part.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class FaceContourSettings implements com.microsoft.clarity.gq.g {
    private final int intensity;
    private final ContourSetting highlight;
    private final ContourSetting contour;

    private FaceContourSettings(ContourSetting highlight, ContourSetting contour, int intensity) {
        this.highlight = highlight;
        this.contour = contour;
        this.intensity = intensity;
    }

    /**
     * Draws one counter value on every call, even when nothing needs it, and gives that same value
     * to each part still at -1; e.g. with the counter at 5 and both parts unassigned, both get id
     * 5 and the counter moves to 6. Parts that already have an id keep it.
     */
    public final void assignId() {
        final int newId = ContourSetting.ID_COUNTER.getAndIncrement();
        if (this.highlight != null && this.highlight.id == -1) {
            this.highlight.id = newId;
        }
        if (this.contour != null && this.contour.id == -1) {
            this.contour.id = newId;
        }
    }

    public final int getIntensity() {
        return intensity;
    }

    @Override
    public final void a() {
        if (this.highlight == null && this.contour == null) {
            throw new NullPointerException("highlight and contour setting are null");
        }
    }

    public final ContourSetting getHighlight() {
        return highlight;
    }

    public final ContourSetting getContour() {
        return contour;
    }

    public static class Builder {
        /**
         * Overall intensity used when neither setIntensity nor copyFrom supplies one.
         */
        private int intensity = 50;
        private ContourSetting highlight;
        private ContourSetting contour;

        public Builder setIntensity(int intensity) {
            this.intensity = intensity;
            return this;
        }

        public Builder setHighlight(ContourSetting highlight) {
            this.highlight = highlight;
            return this;
        }

        public Builder setContour(ContourSetting contour) {
            this.contour = contour;
            return this;
        }

        /**
         * Takes parts by reference. A null argument changes nothing; a null part leaves the
         * builder's current part in place, and intensity is copied only when at least one part is
         * present.
         */
        public Builder copyFrom(FaceContourSettings settings) {
            if (settings == null) {
                return this;
            }
            if (settings.highlight != null) {
                this.highlight = settings.highlight;
                intensity = settings.intensity;
            }
            if (settings.contour != null) {
                this.contour = settings.contour;
                intensity = settings.intensity;
            }

            return this;
        }

        public FaceContourSettings build() {
            return new FaceContourSettings(highlight, contour, intensity);
        }
    }

    public static class ContourSetting {
        /**
         * Shared by every ContourSetting and starting at 0; only FaceContourSettings.assignId
         * reads it.
         */
        public static final AtomicInteger ID_COUNTER = new AtomicInteger();

        /**
         * Not final so that assignId can fill it in later; -1 marks an id not yet assigned.
         */
        private int id;
        private final String name;
        private final String key;
        private final String label;
        private final String category;
        private final String resourceId;
        private final com.microsoft.clarity.is.b type;
        private final int index;
        /**
         * Index of the selected entry in points.
         */
        private final int weight;
        private List<MakeupPatterns.HairDyeColor> points;

        private ContourSetting(int id,
                               String name,
                               String key,
                               String label,
                               String category,
                               String resourceId,
                               List<MakeupPatterns.HairDyeColor> points,
                               com.microsoft.clarity.is.b type,
                               int index,
                               int weight) {
            this.name = name;
            this.id = id;
            this.key = key;
            this.label = label;
            this.category = category;
            this.resourceId = resourceId;
            this.points = copyPoints(points);
            this.type = type;
            this.index = index;
            this.weight = weight;
        }

        /**
         * Public constructor for new settings; the id starts at -1 until assignId sets it.
         */
        public ContourSetting(String name,
                              String key,
                              String label,
                              String category,
                              String resourceId,
                              List<MakeupPatterns.HairDyeColor> points,
                              com.microsoft.clarity.is.b type,
                              int index,
                              int weight) {
            this(-1,
                    name,
                    key,
                    label,
                    category,
                    resourceId,
                    points,
                    type,
                    index,
                    weight);
        }

        /**
         * Copies every field including the id; the point list is rebuilt through copyPoints rather
         * than shared.
         */
        public ContourSetting(ContourSetting another) {
            this(another.id,
                    another.name,
                    another.key,
                    another.label,
                    another.category,
                    another.resourceId,
                    another.points,
                    another.type,
                    another.index,
                    another.weight);
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getKey() {
            return key;
        }

        public String getLabel() {
            return label;
        }

        public String getCategory() {
            return category;
        }

        public String getResourceId() {
            return resourceId;
        }

        public com.microsoft.clarity.is.b getType() {
            return type;
        }

        public List<MakeupPatterns.HairDyeColor> getPoints() {
            return points;
        }

        public int getIndex() {
            return index;
        }

        public int getWeight() {
            return weight;
        }

        /**
         * Runs each element through CopyMapper, so the stored list holds new HairDyeColor objects
         * built by the copy constructor rather than the caller's instances.
         */
        private static List<MakeupPatterns.HairDyeColor> copyPoints(List<MakeupPatterns.HairDyeColor> list) {
            return com.microsoft.clarity.qs.e.y(com.microsoft.clarity.qs.j.j(list, CopyMapper.getInstance()));
        }
    }
}
