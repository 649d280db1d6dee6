/*
 * Read-only face alignment result with two private implementations: a shared INVALID instance that
 * reports no points and rotation 0, and AlignedFaceData that keeps its own copies of the filter's
 * align data and point list. create returns INVALID when the align data is null, flagged invalid,
 * or has no point list. The private constructor means only the nested classes can extend it.
 */
package com.renvivel.perfectlib;

import android.graphics.PointF;

import com.torletro.clgpuimage.cosmetic.CLShowAlignFilter;
import com.renvivel.annotation.proguard.Keep;
import com.renvivel.annotation.proguard.KeepPublicClassMembers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Keep
@KeepPublicClassMembers
public abstract class FaceAlignmentData {
    private static final FaceAlignmentData INVALID = new InvalidFaceAlignmentData();

    private FaceAlignmentData() {}

    public abstract List<PointF> getFeaturePoints();

    public abstract int getRotation();

    public abstract boolean isValid();

    private static final class InvalidFaceAlignmentData extends FaceAlignmentData {
        private InvalidFaceAlignmentData() {
            super();
        }

        public final boolean isValid() {
            return false;
        }

        public final int getRotation() {
            return 0;
        }

        public final List<PointF> getFeaturePoints() {
            return Collections.emptyList();
        }
    }

    private static final class AlignedFaceData extends FaceAlignmentData {
        private final CLShowAlignFilter.ShowAlignData alignData;
        private final List<PointF> featurePoints;

        AlignedFaceData(CLShowAlignFilter.ShowAlignData showAlignData, List<PointF> list) {
            super();
            // A new ShowAlignData is filled through Copy from the argument instead of keeping the
            // caller's object.
            CLShowAlignFilter.ShowAlignData copy = new CLShowAlignFilter.ShowAlignData();
            this.alignData = copy;
            copy.Copy(showAlignData);
            // The list is copied, but the PointF objects in it are shared with the caller.
            this.featurePoints = new ArrayList<>(list);
        }

        public final boolean isValid() {
            return true;
        }

        public final int getRotation() {
            return this.alignData.rotation;
        }

        public final List<PointF> getFeaturePoints() {
            // Returns the internal list itself, not a copy.
            return this.featurePoints;
        }
    }

    static FaceAlignmentData create(CLShowAlignFilter.ShowAlignData showAlignData, List<PointF> list) {
        // An empty but non-null point list still gives a valid result when the align data is
        // flagged valid.
        return (showAlignData == null || !showAlignData.m_is_data_valid || list == null) ? INVALID : new AlignedFaceData(showAlignData, list);
    }
}
