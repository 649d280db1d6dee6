/*
 * Ring try-on applier entry point: create builds an applier for a hand target and reports it to a
 * CreateCallback. The build runs RingApplierCallable for the target, passes its result through
 * RingVtoApplierConsumer, then hands success or failure to the callback. createApplier picks the
 * concrete applier from the target's type: a live HandCam gets a HandEffectTask, a PhotoHandAr
 * gets a HandRingOperation. Each path needs hand support and a RING license. The abstract methods
 * and the narrowed callback interfaces form the contract those appliers fulfil.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

import com.renvivel.annotation.proguard.Keep;
import com.renvivel.annotation.proguard.KeepPublicClassMembers;
import com.renvivel.perfectlib.internal.ModuleConfig;

import java.util.List;
import java.util.Objects;

/**
 * Apply ring onto a hand image.
 */
@Keep
@KeepPublicClassMembers
public abstract class RingVtoApplier {


    /**
     * Package-private, so only classes in this package can extend it.
     */
    RingVtoApplier() {

    }

    // Builds the applier matching the target type, after checking the license for it.
    static RingVtoApplierBase createApplier(HandApplierTarget target) {
        // When hand support is off, even a HandCam or PhotoHandAr target ends in the
        // IllegalArgumentException below.
        if (ModuleConfig.supportsHand) {
            if (target instanceof HandCam) {
                // The license is checked before the target is touched, so a missing license leaves
                // the camera's functionalities unchanged.
                if (!PerfectLib.availableFunctionalities.contains(Functionality.RING)) {
                    throw new UnsupportedOperationException("Doesn't have a valid license.");
                }
                HandCam cam = (HandCam) target;
                cam.enableFunctionality(Functionality.RING);
                HandEffectTask applier = new HandEffectTask("RingVtoApplierHandCam", cam.taskDisposables,
                        com.microsoft.clarity.mq.b.a.LIVE_CAM, cam);
                // Routes pictures taken by the camera to this applier; this replaces whatever
                // listener the camera held.
                cam.onPictureTakenListener = PictureTakenListener.create(applier);
                return applier;
            }
            if (target instanceof PhotoHandAr) {
                if (!PerfectLib.availableFunctionalities.contains(Functionality.RING)) {
                    throw new UnsupportedOperationException("Doesn't have a valid license.");
                }
                PhotoHandAr ar = (PhotoHandAr) target;
                ar.enableFunctionality(Functionality.RING);
                // Photo targets get no picture-taken listener; the operation runs in photo-editing
                // mode on the shared task disposables.
                return new HandRingOperation("RingVtoApplierPhotoHandAr", ar.taskDisposables,
                        com.microsoft.clarity.mq.b.a.PHOTO_EDITING, ar);
            }
        }
        throw new IllegalArgumentException("Unknown instance of applier target.");
    }

    static void initRingEffect() {
        // Initializes the ring effect
        new com.microsoft.clarity.yr.b(com.microsoft.clarity.yr.b.a.RING).e();
    }

    public static void create(HandApplierTarget target, CreateCallback createCallback) {
        // Null arguments fail immediately with NullPointerException, before any applier is built.
        Objects.requireNonNull(target, "handApplierTarget can't be null");
        Objects.requireNonNull(createCallback, "createCallback can't be null");
        com.microsoft.clarity.dt.h.t(RingApplierCallable.create(target))
                .D(com.microsoft.clarity.au.a.b())
                .l(RingVtoApplierConsumer.getInstance())
                .z(com.microsoft.clarity.ft.a.a())
                .b(new com.microsoft.clarity.mt.b(
                        CreateSuccessConsumer.create(createCallback),
                        CreateFailureConsumer3.create(createCallback)
                ));
    }

    /**
     * Apply effects on image.
     *
     * @param productIds the product ids
     * @param callback   callback of apply
     */
    public abstract void applyEffectIds(List<EffectId> productIds, ApplyCallback callback);

    /**
     * @param vtoSettings the list of {@link VtoSetting}
     * @param callback    callback of apply
     * @return Cancelable
     **/
    public abstract Cancelable apply(List<VtoSetting> vtoSettings, ApplyCallback callback);

    /**
     * Clear all effects applied onto image.
     *
     * @param callback   callback of apply
     */
    public abstract void clearAllEffects(ApplyCallback callback);

    /**
     * Get effect ids currently been applied onto image.
     *
     * @param callback callback
     */
    public abstract void getEffectIds(EffectIdCallback callback);

    /**
     * Get product ids currently been applied onto image.
     *
     * @param callback callback
     */
    public abstract void getProductIds(ProductIdCallback callback);

    @Keep
    @KeepPublicClassMembers
    public interface ProductIdCallback extends VtoApplierBase.ProductIdCallback {

        /**
         * The parent's callback methods are redeclared so the ring API can be used on its own; for
         * ApplyCallback and CreateCallback the parameter types are also specific to images and
         * ring appliers.
         */
        @Override
        void onFailure(Throwable e);

        @Override
        void onSuccess(List<ProductId> productIds);
    }

    @Keep
    @KeepPublicClassMembers
    public interface EffectIdCallback extends VtoApplierBase.EffectIdCallback {
        @Override
        void onSuccess(List<EffectId> productIds);

        @Override
        void onFailure(Throwable e);

    }

    @Keep
    @KeepPublicClassMembers
    public interface ApplyCallback extends VtoApplierBase.ApplyCallback {

        /**
         * Shared do-nothing callback for calls whose result is not needed.
         */
        ApplyCallback NOP = new NoOpApplyCallback();

        @Override
        void onSuccess(Bitmap bitmap);

        @Override
        void onFailure(Throwable throwable);

    }

    @Keep
    @KeepPublicClassMembers
    public interface CreateCallback {
        /**
         * Receives the applier built by createApplier; license or target-type errors arrive
         * through onFailure.
         */
        void onSuccess(RingVtoApplier ringVtoApplier);

        void onFailure(Throwable throwable);
    }

}
