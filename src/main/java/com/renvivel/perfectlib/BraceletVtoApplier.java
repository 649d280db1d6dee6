/*
 * Declares the public bracelet try-on API: apply settings or effect IDs, clear effects, and query
 * effect and product IDs, each reporting through a callback. Instances come from create, which
 * checks its arguments and then passes the target through a chain built from ApplyTargetTask and
 * BraceletVtoResetAction. At the end of that chain, a success consumer and a failure consumer made
 * from the CreateCallback report the outcome. createApplier picks the concrete applier,
 * HandCamWristEffect for a HandCam or PhotoHandTask for a PhotoHandAr, after checking the bracelet
 * license.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

import com.renvivel.annotation.proguard.Keep;
import com.renvivel.annotation.proguard.KeepPublicClassMembers;
import com.renvivel.perfectlib.internal.ModuleConfig;

import java.util.List;
import java.util.Objects;

@Keep
@KeepPublicClassMembers
public abstract class BraceletVtoApplier {
    @Keep
    @KeepPublicClassMembers
    public interface ApplyCallback extends VtoApplierBase.ApplyCallback {
        /**
         * This single shared instance can be passed where a caller does not want its own callback
         * object.
         */
        public static final ApplyCallback NOP = new NoOpApplyCallback();

        @Override
        void onFailure(Throwable th);

        @Override
        void onSuccess(Bitmap bitmap);
    }

    @Keep
    @KeepPublicClassMembers
    public interface CreateCallback {
        void onFailure(Throwable th);

        void onSuccess(BraceletVtoApplier braceletVtoApplier);
    }

    /**
     * Among these operations only apply returns a Cancelable; the others report solely through
     * their callbacks.
     */
    public abstract Cancelable apply(List<VtoSetting> list, ApplyCallback applyCallback);

    public abstract void applyEffectIds(List<EffectId> list, ApplyCallback applyCallback);

    public abstract void clearAllEffects(ApplyCallback applyCallback);

    public abstract void getEffectIds(EffectIdCallback effectIdCallback);

    public abstract void getProductIds(ProductIdCallback productIdCallback);

    static void reportBraceletUsage() {
        new com.microsoft.clarity.yr.b(com.microsoft.clarity.yr.b.a.BRACELET).e();
    }

    /**
     * Being package-private, it limits subclasses to this package.
     */
    BraceletVtoApplier() {
    }

    @Keep
    @KeepPublicClassMembers
    public interface EffectIdCallback extends VtoApplierBase.EffectIdCallback {
        @Override
        void onFailure(Throwable th);

        @Override
        void onSuccess(List<EffectId> list);
    }

    @Keep
    @KeepPublicClassMembers
    public interface ProductIdCallback extends VtoApplierBase.ProductIdCallback {
        @Override
        void onFailure(Throwable th);

        @Override
        void onSuccess(List<ProductId> list);
    }

    // Builds the applier matching the target type after checking the license for it.
    static BraceletVtoApplierBase createApplier(HandApplierTarget target) {
        // When hand support is off in ModuleConfig, every target falls through to the
        // IllegalArgumentException.
        if (ModuleConfig.supportsHand) {
            if ((Object) target instanceof HandCam) {
                // The license is checked before the target is touched, so a call without the
                // bracelet functionality leaves the target unchanged.
                if (!PerfectLib.availableFunctionalities.contains(Functionality.BRACELET)) {
                    throw new UnsupportedOperationException("Doesn't have a valid license.");
                }
                HandCam cam = (HandCam) (Object) target;
                cam.enableFunctionality(Functionality.BRACELET);
                HandCamWristEffect applier = new HandCamWristEffect("BraceletVtoApplierHandCam", cam.taskDisposables, com.microsoft.clarity.mq.b.a.LIVE_CAM, cam);
                // Assigning the listener replaces any earlier one, tying captured pictures on this
                // camera to the new applier.
                cam.onPictureTakenListener = PictureTakenListenerImpl.create(applier);
                return applier;
            }
            if ((Object) target instanceof PhotoHandAr) {
                if (!PerfectLib.availableFunctionalities.contains(Functionality.BRACELET)) {
                    throw new UnsupportedOperationException("Doesn't have a valid license.");
                }
                PhotoHandAr ar = (PhotoHandAr) (Object) target;
                ar.enableFunctionality(Functionality.BRACELET);
                // Unlike the camera branch, no picture listener is set, and the task runs in
                // PHOTO_EDITING mode instead of LIVE_CAM.
                return new PhotoHandTask("BraceletVtoApplierPhotoHandAr", ar.taskDisposables, com.microsoft.clarity.mq.b.a.PHOTO_EDITING, ar);
            }
        }
        throw new IllegalArgumentException("Unknown instance of applier target.");
    }

    public static void create(HandApplierTarget target, CreateCallback createCallback) {
        // Null arguments fail here, synchronously, before any chain is built.
        Objects.requireNonNull(target, "handApplierTarget can't be null");
        Objects.requireNonNull(createCallback, "createCallback can't be null");
        // The final step splits the outcome between a success consumer and a failure consumer,
        // both built from createCallback.
        com.microsoft.clarity.dt.h.t(ApplyTargetTask.create(target)).D(com.microsoft.clarity.au.a.b()).l(BraceletVtoResetAction.getInstance()).z(com.microsoft.clarity.ft.a.a()).b(new com.microsoft.clarity.mt.b(BraceletCreateConsumer.create(createCallback), BraceletCreateFailureConsumer.create(createCallback)));
    }
}
