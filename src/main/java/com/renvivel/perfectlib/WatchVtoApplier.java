/*
 * Public entry point for watch try-on. create passes the target to HandApplierCallable in a chain
 * that ends in WatchVtoCreateConsumer and CreateFailureConsumer, both bound to the caller's
 * CreateCallback. createApplier chooses the concrete applier by target type after checking the
 * WATCH license and enabling WATCH on the target. The abstract methods and callback interfaces
 * form the surface callers use once an applier exists.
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
public abstract class WatchVtoApplier {

  WatchVtoApplier() {
  }

  /**
   * Works only when ModuleConfig.supportsHand is true. Otherwise, and for any target that is
   * neither a HandCam nor a PhotoHandAr, it throws IllegalArgumentException. Without WATCH in
   * PerfectLib.availableFunctionalities, it throws UnsupportedOperationException before the target
   * is changed.
   */
  static WatchVtoApplierBase createApplier(HandApplierTarget target) {
    if (ModuleConfig.supportsHand) {
      if (target instanceof HandCam) {
        if (!PerfectLib.availableFunctionalities.contains(Functionality.WATCH)) {
          throw new UnsupportedOperationException("Doesn't have a valid license.");
        }
        HandCam cam = (HandCam) target;
        cam.enableFunctionality(Functionality.WATCH);
        HandCamEffectOperation applier = new HandCamEffectOperation("WatchVtoApplierHandCam", cam.taskDisposables,
            com.microsoft.clarity.mq.b.a.LIVE_CAM, cam);
        // The new applier also becomes the camera's picture-taken listener and replaces any
        // listener set before.
        cam.onPictureTakenListener = PictureTakenListenerFactory.create(applier);
        return applier;
      }
      if (target instanceof PhotoHandAr) {
        if (!PerfectLib.availableFunctionalities.contains(Functionality.WATCH)) {
          throw new UnsupportedOperationException("Doesn't have a valid license.");
        }
        PhotoHandAr ar = (PhotoHandAr) target;
        ar.enableFunctionality(Functionality.WATCH);
        // The photo target gets no picture-taken listener. It differs from the camera branch in
        // class, tag and the PHOTO_EDITING mode.
        return new PhotoHandWristEffect("WatchVtoApplierPhotoHandAr", ar.taskDisposables,
            com.microsoft.clarity.mq.b.a.PHOTO_EDITING, ar);
      }
    }
    throw new IllegalArgumentException("Unknown instance of applier target.");
  }

  static void enableWatchLicense() {
    new com.microsoft.clarity.yr.b(com.microsoft.clarity.yr.b.a.WATCH).e();
  }

  public static void create(HandApplierTarget handApplierTarget, CreateCallback createCallback) {
    // Both arguments are checked before the chain is built, so a null fails at once with
    // NullPointerException instead of reaching the callback.
    Objects.requireNonNull(handApplierTarget, "handApplierTarget can't be null");
    Objects.requireNonNull(createCallback, "createCallback can't be null");

    // Steps are attached in this order: HandApplierCallable for the target, WatchVtoClearAction,
    // and finally the two consumers bound to createCallback. create returns nothing, so results
    // reach the caller only through that callback.
    com.microsoft.clarity.dt.h.t(HandApplierCallable.create(handApplierTarget))
        .D(com.microsoft.clarity.au.a.b())
        .l(WatchVtoClearAction.getInstance())
        .z(com.microsoft.clarity.ft.a.a())
        .b(new com.microsoft.clarity.mt.b(WatchVtoCreateConsumer.create(createCallback), CreateFailureConsumer.create(createCallback)));
  }

  public abstract Cancelable apply(List<VtoSetting> vtoSettings, ApplyCallback applyCallback);

  public abstract void applyEffectIds(List<EffectId> effectIds, ApplyCallback applyCallback);

  public abstract void clearAllEffects(ApplyCallback applyCallback);

  public abstract void getEffectIds(EffectIdCallback effectIdCallback);

  public abstract void getProductIds(ProductIdCallback productIdCallback);

  @Keep
  @KeepPublicClassMembers
  public interface ApplyCallback extends VtoApplierBase.ApplyCallback {
    /**
     * Shared EmptyApplyCallback instance, usable wherever a non-null ApplyCallback is required.
     */
    ApplyCallback NOP = new EmptyApplyCallback();

    @Override
    void onFailure(Throwable throwable);

    @Override
    void onSuccess(Bitmap bitmap);
  }

  @Keep
  @KeepPublicClassMembers
  public interface CreateCallback {
    void onFailure(Throwable throwable);

    void onSuccess(WatchVtoApplier watchVtoApplier);
  }

  @Keep
  @KeepPublicClassMembers
  public interface EffectIdCallback extends VtoApplierBase.EffectIdCallback {
    @Override
    void onFailure(Throwable throwable);

    @Override
    void onSuccess(List<EffectId> effectIds);
  }

  @Keep
  @KeepPublicClassMembers
  public interface ProductIdCallback extends VtoApplierBase.ProductIdCallback {
    @Override
    void onFailure(Throwable throwable);

    @Override
    void onSuccess(List<ProductId> productIds);
  }
}
