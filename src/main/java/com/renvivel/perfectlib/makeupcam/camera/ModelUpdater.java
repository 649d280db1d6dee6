/*
 * Takes snapshots of parts of a shared MakeupSettings. Each subclass reads the settings in
 * update() and publishes the result through volatile fields, which its getters return until the
 * next update(). Before the first update() they return the initial values. TrackingModelBuilder
 * builds a fresh TrackingState of eyebrow values, while FaceTracker keeps one flag and one
 * intensity.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import java.util.List;

/**
 * Reads part of the makeup state before a frame is drawn, so the tracker gets one consistent
 * snapshot of it. {@link #update()} is called under the tracker's write lock.
 */
public abstract class ModelUpdater {
    final MakeupSettings state;

    ModelUpdater(MakeupSettings state) {
        this.state = state;
    }

    public abstract void update();

    /** The eyebrow of the frame. */
    public static final class TrackingModelBuilder extends ModelUpdater {
        /**
         * Replaced as a whole in update() and never edited there, so build() returns one complete
         * state; it starts as a TrackingState with default values.
         */
        private volatile TrackingState current = new TrackingState();

        public TrackingModelBuilder(MakeupSettings state) {
            super(state);
        }

        @Override
        public void update() {
            // A new object is filled first and published only at the end, so a reader of build()
            // never sees half of an update.
            final TrackingState next = new TrackingState();
            final MakeupPatterns.HairDyeColor color = state.getFirstItem(com.microsoft.clarity.is.a.EYE_BROW);
            if (color != null) {
                next.browColor = color.getColor();
                next.browIntensity = color.getIntensity();
            } else {
                // Without an eyebrow color item, browColor stays 0 and the intensity falls back to
                // the EYE_BROW default.
                next.browIntensity = MakeupSettings.getDefaultIntensity(com.microsoft.clarity.is.a.EYE_BROW);
            }
            final Object object = state.getObjectByFeature(com.microsoft.clarity.is.a.EYE_BROW);
            if (object instanceof MakeupPatterns.MakeupPattern) {
                next.browPoints = ((MakeupPatterns.MakeupPattern) object).getEyebrowStyle().getMode();
            }
            // Only the first mask under the eyebrow's id is read. With no list or an empty one,
            // the shape values stay 0 and browMode stays false.
            final List masks = state.getListsByKey(state.getIdByFeature(com.microsoft.clarity.is.a.EYE_BROW));
            if (masks != null && !masks.isEmpty()) {
                final MakeupPatterns.MaskInfo mask = (MakeupPatterns.MaskInfo) masks.get(0);
                next.browMode = mask.isBrowGoldenRatio();
                next.browMatchOriginal = mask.isBrowMatchThickness();
                next.browThickness = mask.getBrowThickness();
                next.browCurvature = mask.getBrowCurvature();
                next.browDefinition = mask.getBrowDefinition();
                next.browPositionX = mask.getBrowPositionX();
                next.browPositionY = mask.getBrowPositionY();
                next.browOddness = mask.getBrowOversizedRatio();
            }
            current = next;
        }

        /**
         * Returns the shared published object, so a caller that changes its public fields changes
         * what later callers see until the next update().
         */
        public TrackingState build() {
            return current;
        }

        /** The eyebrow values handed to the tracker. */
        public static final class TrackingState {
            /** Golden-ratio eyebrow shaping. */
            public boolean browMode;
            public boolean browMatchOriginal;
            public int browShape;
            public com.microsoft.clarity.fq.b browPoints = com.microsoft.clarity.fq.b.EYEBROW_ORIGINAL_MODE;
            public int browColor;
            public int browIntensity;
            public int browThickness;
            public int browCurvature;
            public int browDefinition;
            public int browPositionX;
            public int browPositionY;
            public int browOddness;
        }
    }

    /** The makeup of one face; the tracker reads it per face. */
    public static final class FaceTracker extends ModelUpdater {
        private volatile boolean enabled;
        private volatile int intensity;

        public FaceTracker(MakeupSettings state) {
            super(state);
        }

        @Override
        public void update() {
            // enabled reports whether any feature at all is active, not just face reshape, while
            // intensity is that of FACE_RESHAPE.
            enabled = state.hasAnyActive();
            intensity = state.getIntensityByFeature(com.microsoft.clarity.is.a.FACE_RESHAPE);
        }

        public boolean isEnabled() {
            return enabled;
        }

        public int getIntensity() {
            return intensity;
        }
    }
}
