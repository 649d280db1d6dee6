package com.renvivel.perfectlib;

import android.graphics.Bitmap;

import com.renvivel.annotation.proguard.Keep;
import com.renvivel.annotation.proguard.KeepPublicClassMembers;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The applier to render nail virtual try-on effect to an image or video.
 */
@Keep
@KeepPublicClassMembers
public abstract class NailVtoApplier {

    NailVtoApplier() {
    }

    // Creates the applier that matches the type of the target, if the license allows it.
    static AbstractNailApplier createApplier(HandApplierTarget target) {
        // When the nail feature flag is off, every target falls through to the
        // IllegalArgumentException below.
        if (com.renvivel.perfectlib.internal.ModuleConfig.supportsHand) {
            // The cast through Object lets the instanceof check compile even though
            // HandApplierTarget is unrelated to HandCam in type.
            if ((Object) target instanceof HandCam) {
                // Live camera needs its own license flag; the photo path checks a separate one.
                if (!PerfectLib.availableFunctionalities.contains(Functionality.NAIL)) {
                    throw new UnsupportedOperationException("Doesn't have a valid license.");
                }
                HandCam cam = (HandCam) (Object) target;
                // The functionality is enabled before the applier is built on top of the camera.
                cam.enableFunctionality(Functionality.NAIL);
                HandNailTask applier = new HandNailTask("NailVtoApplierHandCam", cam.taskDisposables,
                        com.microsoft.clarity.mq.b.a.LIVE_CAM, cam);
                // Replaces any earlier picture listener on this camera with one bound to the new
                // applier.
                cam.onPictureTakenListener = PictureTakenListener2.create(applier);
                return applier;
            }
            if ((Object) target instanceof PhotoHandAr) {
                if (!PerfectLib.availableFunctionalities.contains(Functionality.NAIL)) {
                    throw new UnsupportedOperationException("Doesn't have a valid license.");
                }
                PhotoHandAr ar = (PhotoHandAr) (Object) target;
                ar.enableFunctionality(Functionality.NAIL);
                return new HandArPhotoApplier("NailVtoApplierPhotoHandAr", ar.taskDisposables,
                        com.microsoft.clarity.mq.b.a.PHOTO_EDITING, ar);
            }
        }
        // Also reached for any target that is neither HandCam nor PhotoHandAr.
        throw new IllegalArgumentException("Unknown instance of nail applier target.");
    }

    static void reportNailsUsage() {
        new com.microsoft.clarity.yr.b(com.microsoft.clarity.yr.b.a.NAILS).e();
    }

    /**
     * Creates a {@link NailVtoApplier} instance for a {@link HandApplierTarget}.
     *
     * @param handApplierTarget the {@link HandApplierTarget}
     * @param createCallback the callback for the result
     */
    public static void create(final HandApplierTarget handApplierTarget, final CreateCallback createCallback) {

        //noinspection ConstantConditions
        if (handApplierTarget == null) {
            throw new NullPointerException("handApplierTarget can't be null");
        }

        //noinspection ConstantConditions
        if (createCallback == null) {
            throw new NullPointerException("createCallback can't be null");
        }

        // Creation runs as an asynchronous chain; both arguments are checked first so a null fails
        // synchronously, not in the callback.
        com.microsoft.clarity.dt.h
                .t(NailApplyTask.create(handApplierTarget))
                .D(com.microsoft.clarity.au.a.b())
                .l(NailResetConsumer.getInstance())
                .z(com.microsoft.clarity.ft.a.a())
                .b(new com.microsoft.clarity.mt.b(NailVtoCreatedConsumer.create(createCallback), NailCreateFailureConsumer.create(createCallback)));
    }

    /**
     * Applies nail Vto effect to the specified target with a specified nail look.
     *
     * @param lookSetting the nail look setting
     * @param downloadAndApplyCallback the {@link DownloadAndApplyCallback} to receive the result or any possible errors
     *
     * @return a {@link Cancelable} which can be used to cancel the execution of this method
     *
     * @see LookInfo
     */
    public abstract Cancelable apply(LookSetting lookSetting, DownloadAndApplyCallback downloadAndApplyCallback);

    /**
     * Apply a list of {@link VtoSetting}s to the associated target.
     *
     * @param vtoSettings the list of {@link VtoSetting}s
     * @param applyCallback the {@link ApplyCallback} to receive the result or any possible errors
     *
     * @return a {@link Cancelable} which can be used to cancel the execution of this method
     *
     * @see NailParameter.Builder
     */
    public abstract Cancelable apply(List<VtoSetting> vtoSettings, ApplyCallback applyCallback);

    /**
     * Applies effect ids to the inner renderer.
     *
     * @param effectIdList the list of effect ids
     * @param reset the value that indicates whether to reset the renderer or not
     * @param applyCallback the {@link ApplyCallback} to receive the result or any possible errors
     *
     * @see #getEffectIds(EffectIdCallback)
     */
    public abstract void applyEffectIds(List<EffectId> effectIdList, boolean reset, ApplyCallback applyCallback);

    /**
     * Clears the whole nail positions.
     *
     * @param callback the {@link ApplyCallback} to receive the result or any possible errors
     */
    public abstract void clearAllEffects(ApplyCallback callback);

    /**
     * Clears the {@link NailPosition}s.
     *
     * @param desiredPositions the {@link NailPosition} set to be cleared
     * @param applyCallback the {@link ApplyCallback} to receive the result or any possible errors
     */
    public abstract void clearEffects(Set<NailPosition> desiredPositions, ApplyCallback applyCallback);

    /**
     * Gets the currently used effect ids.
     *
     * @param callback the {@link EffectIdCallback} to receive the result or any possible errors
     *
     * @see #applyEffectIds(List, boolean, ApplyCallback)
     * @see #apply(LookSetting, DownloadAndApplyCallback)
     * @see #apply(List, ApplyCallback)
     */
    public abstract void getEffectIds(EffectIdCallback callback);

    /**
     * Gets the currently used intensities.
     *
     * @param callback the {@link IntensitiesCallback} to receive the result or any possible errors
     *
     * @see #setIntensities(Map, ApplyCallback)
     * @see #apply(LookSetting, DownloadAndApplyCallback)
     */
    public abstract void getIntensities(IntensitiesCallback callback);

    /**
     * Gets the all activated product ids.
     *
     * @param callback the {@link ProductIdCallback} to receive the result or any possible errors
     */
    public abstract void getProductIds(ProductIdCallback callback);

    /**
     * Sets nail {@link NailPosition}s' intensities.
     *
     * @param nailIntensities the intensities map
     * @param callback the {@link ApplyCallback} to receive the result or any possible errors
     *
     * @see #getIntensities(IntensitiesCallback)
     */
    public abstract void setIntensities(Map<NailPosition, Integer> nailIntensities, ApplyCallback callback);

    /**
     * A callback for apply result.
     *
     * @see #apply(LookSetting, DownloadAndApplyCallback)
     */
    @Keep
    @KeepPublicClassMembers
    public interface DownloadAndApplyCallback {

        /**
         * A do-nothing callback for callers that ignore the result.
         */
        DownloadAndApplyCallback NOP = new EmptyDownloadCallback();

        /**
         * Reports the download progress of the look.
         *
         * @param percentage the download progress
         */
        void downloadProgress(double percentage);

        /**
         * The {@link Bitmap} of nail VTO.
         *
         * @param result the {@link Bitmap} of nail VTO
         */
        void onSuccess(Bitmap result);

        /**
         * The error when the nail VTO fails.
         *
         * @param exception the error when the nail VTO fails
         */
        void onFailure(Throwable exception);
    }

    /**
     * A callback for create result.
     *
     * @see #create(HandApplierTarget, CreateCallback)
     */
    @Keep
    @KeepPublicClassMembers
    public interface CreateCallback {

        /**
         * The {@link NailVtoApplier} for nail VTO.
         *
         * @param nailVtoApplier the {@link NailVtoApplier} for nail VTO
         */
        void onSuccess(NailVtoApplier nailVtoApplier);

        /**
         * The error when the creation fails.
         *
         * @param exception the error when the creation fails
         */
        void onFailure(Throwable exception);
    }

    /**
     * A callback for apply result.
     *
     * @see #apply(List, ApplyCallback)
     * @see #clearAllEffects(ApplyCallback)
     */
    @Keep
    @KeepPublicClassMembers
    public interface ApplyCallback {

        /**
         * A do-nothing callback for callers that ignore the result.
         */
        ApplyCallback NOP = new NailApplyCallbackStub();

        /**
         * The {@link Bitmap} of nail VTO.
         *
         * @param nailBitmap the {@link Bitmap} of nail VTO
         */
        void onSuccess(Bitmap nailBitmap);

        /**
         * The error when the nail VTO fails.
         *
         * @param throwable the error when the nail VTO fails
         */
        void onFailure(Throwable throwable);
    }

    /**
     * A callback for getEffectIds result.
     *
     * @see #getEffectIds(EffectIdCallback)
     */
    @Keep
    @KeepPublicClassMembers
    public interface EffectIdCallback {

        /**
         * An {@link EffectId} list.
         *
         * @param effectIds an {@link EffectId} list
         */
        void onSuccess(List<EffectId> effectIds);

        /**
         * The error when this method fails.
         *
         * @param throwable the error when this method fails
         */
        void onFailure(Throwable throwable);
    }

    /**
     * A callback for getProductIds result.
     *
     * @see #getProductIds(ProductIdCallback)
     */
    @Keep
    @KeepPublicClassMembers
    public interface ProductIdCallback {

        /**
         * A {@link ProductId} list.
         *
         * @param productIds a class wrapped product id list
         */
        void onSuccess(List<ProductId> productIds);

        /**
         * The error when this method fails.
         *
         * @param throwable the error when this method fails
         */
        void onFailure(Throwable throwable);
    }

    /**
     * A callback for getIntensities result.
     *
     * @see #getIntensities(IntensitiesCallback)
     * @see #setIntensities(Map, ApplyCallback)
     */
    @Keep
    @KeepPublicClassMembers
    public interface IntensitiesCallback {

        /**
         * An intensities map.
         *
         * @param nailIntensities a map from nail positions to intensities
         */
        void onSuccess(Map<NailPosition, Integer> nailIntensities);

        /**
         * The error when this method fails.
         *
         * @param throwable the error when this method fails
         */
        void onFailure(Throwable throwable);
    }
}
