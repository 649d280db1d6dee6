/*
 * Describes how the hand filter draws a wrist or finger product, as an immutable value built
 * through the nested Builder. The static a(effect, productGuid, skuGuid) fixes the three identity
 * values. The builder's setters chain the model path, the distance ratios and the flags, and d()
 * copies them all into a new instance.
 */
package com.microsoft.clarity.ur;

import com.renvivel.perfectlib.PerfectEffect;

/**
 * What the hand AR filter draws for one wrist or finger product: the 3D model and how it sits on
 * the hand. Built with {@link #a(PerfectEffect, String, String)}.
 */
public final class a implements com.renvivel.perfectlib.VtoSetting.Parameter {
    public final PerfectEffect a;
    /** Product GUID. */
    public final String b;
    /** SKU GUID. */
    public final String c_3;
    /** Path of the 3D model (OBB). */
    public final String d;
    /** Distance of the object from the wrist, relative to the wrist width. */
    public final float e;
    /** Rigid body (wrist objects). */
    public final boolean f;
    /** Distance at the back of the hand. */
    public final float g;
    /** Distance at the palm. */
    public final float h;
    /** Adaptive rotation (rings). */
    public final boolean i;

    /**
     * Private, so every instance comes from a Builder and its fields never change afterwards.
     */
    private a(Builder builder) {
        this.a = builder.effect;
        this.b = builder.productGuid;
        this.c_3 = builder.skuGuid;
        this.d = builder.obbPath;
        this.e = builder.distanceRatio;
        this.f = builder.rigidBody;
        this.g = builder.distanceRatioBack;
        this.h = builder.distanceRatioPalm;
        this.i = builder.adaptiveRotate;
    }

    public static Builder a(PerfectEffect effect, String productGuid, String skuGuid) {
        // Builder's constructor is package-private, so from outside the package this factory is
        // the only way to get a builder.
        return new Builder(effect, productGuid, skuGuid);
    }

    @Override
    public String toString() {
        return "HandParameter{effect=" + a + ", productGuid=" + b + ", skuGuid=" + c_3 + ", obbPath=" + d
                + ", distanceRatio=" + e + ", rigidBody=" + f + ", back=" + g + ", palm=" + h
                + ", adaptiveRotate=" + i + "}";
    }

    public static final class Builder {
        private final PerfectEffect effect;
        private final String productGuid;
        private final String skuGuid;
        private String obbPath = "";
        /**
         * Ratios left unset stay 0, and flags left unset stay false.
         */
        private float distanceRatio;
        private float distanceRatioBack;
        private float distanceRatioPalm;
        private boolean rigidBody;
        private boolean adaptiveRotate;

        Builder(PerfectEffect effect, String productGuid, String skuGuid) {
            this.effect = effect;
            this.productGuid = productGuid;
            this.skuGuid = skuGuid;
        }

        /** Model path. */
        public Builder b(String obbPath) {
            this.obbPath = obbPath;
            return this;
        }

        /** Distance ratio. */
        public Builder a(float ratio) {
            this.distanceRatio = ratio;
            return this;
        }

        /** Distance ratio at the back of the hand. */
        public Builder f(float ratio) {
            this.distanceRatioBack = ratio;
            return this;
        }

        /** Distance ratio at the palm. */
        public Builder i(float ratio) {
            this.distanceRatioPalm = ratio;
            return this;
        }

        /** Rigid body. */
        public Builder c(boolean rigidBody) {
            this.rigidBody = rigidBody;
            return this;
        }

        /** Adaptive rotation. */
        public Builder g(boolean adaptiveRotate) {
            this.adaptiveRotate = adaptiveRotate;
            return this;
        }

        /** Builds. */
        public a d() {
            // Each call makes a fresh instance, so a builder can be changed and built again
            // without touching parameters already built. Example: a(effect, p,
            // s).b(path).a(1.2f).c(true).d() gives a rigid wrist object at ratio 1.2, with back
            // and palm at 0.
            return new a(this);
        }
    }
}
