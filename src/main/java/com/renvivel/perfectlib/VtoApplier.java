package com.renvivel.perfectlib;

import android.graphics.Bitmap;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvivel.annotation.proguard.Keep;
import com.renvivel.annotation.proguard.KeepPublicClassMembers;
import com.renvivel.perfectlib.internal.ModuleConfig;
import com.renvivel.perfectlib.makeupcam.camera.FunStickerTemplate;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Provides the API to apply Virtual Try-On (VTO) effects for a photo or for a video stream.
 *
 * <p>Consists of common APIs for both {@link PhotoMakeup} and {@link MakeupCam}.<br>
 *
 * <p>Note:<br>
 * Only the {@link MakeupCam} provides a video source through {@link #getMakeupVideoSource()}.
 *
 * @see PhotoMakeup
 * @see MakeupCam
 */
@Keep
@KeepPublicClassMembers
public abstract class VtoApplier {

  /** Callback of apply/applyEffectIds/clearEffect/clearAllEffects/setIntensities */
  @Keep
  @KeepPublicClassMembers
  public interface ApplyCallback {
    /**
     * Shared do-nothing callback that nonNullApplyCallback substitutes for a null argument, so the
     * engines always receive a non-null ApplyCallback.
     */
    static final ApplyCallback NOP = new EmptyApplyCallback2();

    /**
     * Callback for successfully apply.
     *
     * @param effectedImage : Result image of the photo.
     */
    void onSuccess(@NonNull Bitmap effectedImage);

    /**
     * Callback for any error for the apply operation.
     *
     * @param error : Exception object with error code.
     * @see Exception
     */
    void onFailure(@NonNull Throwable error);
  }

  /** Callback of getEffectIds */
  @Keep
  @KeepPublicClassMembers
  public interface EffectIdCallback {

    /**
     * Callback for successful get EffectId.
     *
     * @param effectIds EffectId being applied.
     */
    void onSuccess(@NonNull List<EffectId> effectIds);

    /**
     * Callback for any error for get EffectId
     *
     * @param error : Exception object with error code.
     * @see Exception
     */
    void onFailure(@NonNull Throwable error);
  }

  /** Callback of getIntensities */
  @Keep
  @KeepPublicClassMembers
  public interface IntensitiesCallback {

    /**
     * Callback for successful get Intensities.
     *
     * @param intensities : Map of the PerfectEffect to its intensity int[]
     */
    void onSuccess(@NonNull Map<PerfectEffect, int[]> intensities);

    /**
     * Callback for any error of get PerfectEffect intensities.
     *
     * @param error : Exception object with error code.
     * @see Exception
     */
    void onFailure(@NonNull Throwable error);
  }

  /** Callback of getProductIds */
  @Keep
  @KeepPublicClassMembers
  public interface ProductIdCallback {

    /**
     * Callback for successful get ProductId.
     *
     * @param productIds List of product Id being applied.
     */
    void onSuccess(@NonNull List<ProductId> productIds);

    /**
     * Callback for any error of get ProductId.
     *
     * @param error : Exception object with error code.
     * @see Exception
     */
    void onFailure(@NonNull Throwable error);
  }

  /** Callback of getReshapeEffectIds */
  @Keep
  @KeepPublicClassMembers
  public interface ReshapeEffectIdCallback {

    /**
     * Callback for successful get {@link ReshapeEffectId}.
     *
     * @param reshapeEffectIds {@link ReshapeEffectId} being applied.
     */
    void onSuccess(@NonNull List<ReshapeEffectId> reshapeEffectIds);

    /**
     * Callback for any error for get {@link ReshapeEffectId}.
     *
     * @param error : Exception object with error code.
     * @see Exception
     */
    void onFailure(@NonNull Throwable error);
  }

  /** Callback of getReshapeIntensities */
  @Keep
  @KeepPublicClassMembers
  public interface ReshapeIntensitiesCallback {

    /**
     * Callback for successful get {@link ReshapeEffect} intensities.
     *
     * @param intensities : Map of the {@link ReshapeEffect} to its intensity.
     */
    void onSuccess(@NonNull Map<ReshapeEffect, Integer> intensities);

    /**
     * Callback for any error of get {@link ReshapeEffect} intensities.
     *
     * @param error : Exception object with error code.
     * @see Exception
     */
    void onFailure(@NonNull Throwable error);
  }

  /** Callback of apply(LookSetting, DownloadAndApplyCallback) */
  @Keep
  @KeepPublicClassMembers
  public interface DownloadAndApplyCallback {
    /**
     * Shared do-nothing callback that nonNullDownloadCallback substitutes for a null argument
     * before a look is applied.
     */
    static final DownloadAndApplyCallback NOP = new NoOpDownloadCallback();

    /**
     * Provides the download progress indicator.
     *
     * @param progress : The progress of the current download item.
     */
    void downloadProgress(double progress);

    /**
     * Callback for successfully downloaded and applied a look.
     *
     * @param effectedImage : Result image of the reference look.
     */
    void onSuccess(@NonNull Bitmap effectedImage);

    /**
     * Callback for any error for the download failure.
     *
     * @param error : Exception object with error code.
     * @see Exception
     */
    void onFailure(@NonNull Throwable error);
  }

  /** Interface for indicate the FunSticker detect action hint result. */
  @FunctionalInterface
  @Keep
  @KeepPublicClassMembers
  public interface FunStickerActionHintCallback {
    /**
     * Default value of actionHintCallback, also restored when setFunStickerActionHintCallback
     * receives null, so the field is never null.
     */
    public static final FunStickerActionHintCallback NOP = EmptyActionHintCallback.getInstance();

    /**
     * Callback for the detected action hints.
     *
     * @param actionHints the detected action hint list
     */
    public void onTrigger(@NonNull List<FunStickerActionHint> actionHints);
  }

  /**
   * Callback of create
   */
  @Keep
  @KeepPublicClassMembers
  public interface CreateCallback {
    void onSuccess(@NonNull VtoApplier applier);

    void onFailure(@NonNull Throwable exception);
  }

  /**
   * Applier for a still photo; every call is forwarded to one ImageProcessor created for the given
   * PhotoMakeup.
   */
  static final class PhotoMakeupApplier extends VtoApplier {
    private final @NonNull ImageProcessor engine;

    PhotoMakeupApplier(@NonNull PhotoMakeup photoMakeup) {
      super();
      engine = new ImageProcessor(photoMakeup);
    }

    @Override
    public void getIntensities(@Nullable IntensitiesCallback callback) {
      // Unlike the apply, clear and set methods, the getters pass the caller's callback through
      // without replacing null with a NOP.
      engine.getIntensities(
          (IntensitiesCallback) com.microsoft.clarity.pp.a.b(IntensitiesCallback.class, callback));
    }

    @Override
    public void getReshapeIntensities(@Nullable ReshapeIntensitiesCallback callback) {
      engine.getReshapeIntensities(
          (ReshapeIntensitiesCallback) com.microsoft.clarity.pp.a.b(ReshapeIntensitiesCallback.class, callback));
    }

    @Override
    public void getEffectIds(@Nullable EffectIdCallback callback) {
      engine.getEffectIds((EffectIdCallback) com.microsoft.clarity.pp.a.b(EffectIdCallback.class, callback));
    }

    @Override
    public void getProductIds(@Nullable ProductIdCallback callback) {
      engine.getProductIds(
          (ProductIdCallback) com.microsoft.clarity.pp.a.b(ProductIdCallback.class, callback));
    }

    @Override
    public void getReshapeEffectIds(@Nullable ReshapeEffectIdCallback callback) {
      engine.getReshapeEffectIds(
          (ReshapeEffectIdCallback) com.microsoft.clarity.pp.a.b(ReshapeEffectIdCallback.class, callback));
    }

    @Override
    public void applyEffectIds(
        List<EffectId> effectIds,
        List<ReshapeEffectId> reshapeEffectIds,
        final boolean removeOldEffect,
        @Nullable ApplyCallback callback) {
      // Only the photo applier rejects a null reshape list, throwing here on the caller's thread
      // before the engine is called; an empty list is accepted.
      Objects.requireNonNull(reshapeEffectIds, "reshapeEffectIds can't be null");
      // actionHintCallback is read once here, so a later setFunStickerActionHintCallback call does
      // not affect this request.
      engine.applyEffectIds(
          effectIds,
          reshapeEffectIds,
          removeOldEffect,
          (ApplyCallback) com.microsoft.clarity.pp.a.b(ApplyCallback.class, nonNullApplyCallback(callback)),
          actionHintCallback);
    }

    @Override
    public void clearEffect(PerfectEffect perfectEffect, @Nullable ApplyCallback callback) {
      engine.clearEffects(
          perfectEffect,
          (ApplyCallback) com.microsoft.clarity.pp.a.b(ApplyCallback.class, nonNullApplyCallback(callback)),
          actionHintCallback);
    }

    @Override
    public void clearAllEffects(@Nullable ApplyCallback callback) {
      // The photo engine's clearAllEffects takes no action hint callback, unlike clearEffect and
      // the camera variant.
      engine.clearAllEffects(
          (ApplyCallback) com.microsoft.clarity.pp.a.b(ApplyCallback.class, nonNullApplyCallback(callback)));
    }

    @Override
    public void setIntensities(
        Map<PerfectEffect, int[]> intensities, @Nullable ApplyCallback callback) {
      engine.setIntensities(
          intensities,
          (ApplyCallback) com.microsoft.clarity.pp.a.b(ApplyCallback.class, nonNullApplyCallback(callback)));
    }

    @Override
    public void setReshapeIntensities(
        @NonNull final Map<ReshapeEffect, Integer> intensities, @Nullable ApplyCallback callback) {
      engine.setReshapeIntensities(
          intensities,
          (ApplyCallback) com.microsoft.clarity.pp.a.b(ApplyCallback.class, nonNullApplyCallback(callback)));
    }

    @Override
    public void setLipstickTransition(@IntRange int frameCount, @ColorInt int transitionColor) {
      // Photo mode has no transition: the call is only logged, and nothing changes and no
      // exception is thrown.
      com.microsoft.clarity.rp.q.o(VtoApplier.class.getSimpleName(), "[setLipstickTransition] Unsupported usage.");
    }

    @Override
    public Object getMakeupVideoSource() {
      // Always null for a photo; only MakeupCamApplier can return a video source.
      return null;
    }

    @Override
    public @NonNull Cancelable apply(
        @NonNull LookSetting lookSetting, @Nullable DownloadAndApplyCallback callback) {
      // The static strategy is copied into a local once so the log line and the branch below
      // always see the same value, even if PerfectLib.downloadCacheStrategy changes meanwhile.
      final DownloadCacheStrategy downloadCacheStrategy = PerfectLib.downloadCacheStrategy;
      com.microsoft.clarity.rp.q.c(
          VtoApplier.class.getSimpleName(),
          "[apply] lookSetting="
              + lookSetting
              + ", cacheStrategy="
              + downloadCacheStrategy);
      // With CACHE_ONLY the look is applied from what is already stored and nothing is downloaded.
      if (downloadCacheStrategy == DownloadCacheStrategy.CACHE_ONLY) {
        engine.applyLookGuid(
            lookSetting.getLookGuid(),
            (DownloadAndApplyCallback) com.microsoft.clarity.pp.a.b(
                DownloadAndApplyCallback.class, nonNullDownloadCallback(callback)),
            actionHintCallback);
        // This path returns a shared handle held in a static field rather than one made for this
        // request.
        return com.microsoft.clarity.eq.a.e;
      }
      // Any other strategy is forwarded to the engine, and the engine's own Cancelable is returned
      // to the caller.
      return engine.downloadAndApplyLook(
          lookSetting.getLookGuid(),
          downloadCacheStrategy,
          (DownloadAndApplyCallback) com.microsoft.clarity.pp.a.b(
              DownloadAndApplyCallback.class, nonNullDownloadCallback(callback)),
          actionHintCallback);
    }

    @Override
    public @NonNull Cancelable apply(
        @NonNull List<VtoSetting> skus,
        @NonNull EffectConfig effectConfig,
        @Nullable ApplyCallback callback) {
      final DownloadCacheStrategy downloadCacheStrategy = PerfectLib.downloadCacheStrategy;
      com.microsoft.clarity.rp.q.c(
          VtoApplier.class.getSimpleName(),
          "[apply] vtoSettings="
              + com.microsoft.clarity.qs.h.n(skus)
              + ", cacheStrategy"
              + downloadCacheStrategy
              + ", effectConfig="
              + effectConfig);
      // Same split as the look overload: CACHE_ONLY applies the SKUs directly, and other
      // strategies go through download first.
      if (downloadCacheStrategy == DownloadCacheStrategy.CACHE_ONLY) {
        engine.applySkus(
            skus,
            effectConfig,
            (ApplyCallback) com.microsoft.clarity.pp.a.b(ApplyCallback.class, nonNullApplyCallback(callback)));
        return com.microsoft.clarity.eq.a.e;
      }
      // The last argument is null here, whereas the look overload and applyEffectIds pass
      // actionHintCallback.
      return engine.downloadAndApplySkus(
          skus,
          effectConfig,
          downloadCacheStrategy,
          (ApplyCallback) com.microsoft.clarity.pp.a.b(
              ApplyCallback.class, nonNullApplyCallback(callback)),
          null);
    }
  }

  /**
   * Applier for the live camera; calls are forwarded to one EffectCompositor created for the given
   * MakeupCam.
   */
  static final class MakeupCamApplier extends VtoApplier {
    /**
     * Left package-visible rather than private, while the photo engine field is private.
     */
    final @NonNull EffectCompositor camEngine;
    private final @Nullable VtoVideoSource videoSource;

    MakeupCamApplier(@NonNull MakeupCam makeupCam) {
      super();
      camEngine = new EffectCompositor(makeupCam);
      // A video source exists only if the camera already had a capture source when this applier
      // was built; otherwise getMakeupVideoSource stays null for the life of this object.
      videoSource = makeupCam.getVideoCaptureSource() == null ? null : new VtoVideoSource(this);
    }

    @Override
    public void getIntensities(@Nullable IntensitiesCallback callback) {
      camEngine.getIntensities(
          (IntensitiesCallback) com.microsoft.clarity.pp.a.b(IntensitiesCallback.class, callback));
    }

    @Override
    public void getReshapeIntensities(@Nullable ReshapeIntensitiesCallback callback) {
      camEngine.getReshapeIntensities(
          (ReshapeIntensitiesCallback) com.microsoft.clarity.pp.a.b(ReshapeIntensitiesCallback.class, callback));
    }

    @Override
    public void getEffectIds(@Nullable EffectIdCallback callback) {
      camEngine.getEffectIds(
          (EffectIdCallback) com.microsoft.clarity.pp.a.b(EffectIdCallback.class, callback));
    }

    @Override
    public void getProductIds(@Nullable ProductIdCallback callback) {
      camEngine.getProductIds(
          (ProductIdCallback) com.microsoft.clarity.pp.a.b(ProductIdCallback.class, callback));
    }

    @Override
    public void getReshapeEffectIds(@Nullable ReshapeEffectIdCallback callback) {
      camEngine.getReshapeEffectIds(
          (ReshapeEffectIdCallback) com.microsoft.clarity.pp.a.b(ReshapeEffectIdCallback.class, callback));
    }

    @Override
    public void applyEffectIds(
        List<EffectId> effectIds,
        List<ReshapeEffectId> reshapeEffectIds,
        final boolean removeOldEffect,
        @Nullable ApplyCallback callback) {
      // Unlike the photo applier, reshapeEffectIds is not checked for null before being passed on.
      camEngine.applyEffectIds(
          effectIds,
          reshapeEffectIds,
          removeOldEffect,
          (ApplyCallback) com.microsoft.clarity.pp.a.b(ApplyCallback.class, nonNullApplyCallback(callback)),
          actionHintCallback);
    }

    @Override
    public void clearEffect(PerfectEffect perfectEffect, @Nullable ApplyCallback callback) {
      camEngine.clearEffect(
          perfectEffect,
          (ApplyCallback) com.microsoft.clarity.pp.a.b(ApplyCallback.class, nonNullApplyCallback(callback)),
          actionHintCallback);
    }

    @Override
    public void clearAllEffects(@Nullable ApplyCallback callback) {
      camEngine.clearAllEffects(
          (ApplyCallback) com.microsoft.clarity.pp.a.b(ApplyCallback.class, nonNullApplyCallback(callback)),
          actionHintCallback);
    }

    @Override
    public void setIntensities(
        Map<PerfectEffect, int[]> intensities, @Nullable ApplyCallback callback) {
      camEngine.setIntensities(
          intensities,
          (ApplyCallback) com.microsoft.clarity.pp.a.b(ApplyCallback.class, nonNullApplyCallback(callback)));
    }

    @Override
    public void setReshapeIntensities(
        @NonNull final Map<ReshapeEffect, Integer> intensities, @Nullable ApplyCallback callback) {
      camEngine.setReshapeIntensities(
          intensities,
          (ApplyCallback) com.microsoft.clarity.pp.a.b(ApplyCallback.class, nonNullApplyCallback(callback)));
    }

    @Override
    public void setLipstickTransition(@IntRange int frameCount, @ColorInt int transitionColor) {
      // Only the camera engine supports lipstick transitions; the values are passed on unchanged.
      camEngine.setLipstickTransition(frameCount, transitionColor);
    }

    @Override
    public Object getMakeupVideoSource() {
      return videoSource;
    }

    @Override
    public @NonNull Cancelable apply(
        @NonNull LookSetting lookSetting, @Nullable DownloadAndApplyCallback callback) {
      final DownloadCacheStrategy downloadCacheStrategy = PerfectLib.downloadCacheStrategy;
      com.microsoft.clarity.rp.q.c(
          VtoApplier.class.getSimpleName(),
          "[apply] lookSetting="
              + lookSetting
              + ", cacheStrategy="
              + downloadCacheStrategy);
      if (downloadCacheStrategy == DownloadCacheStrategy.CACHE_ONLY) {
        camEngine.applyLook(
            lookSetting.getLookGuid(),
            (DownloadAndApplyCallback) com.microsoft.clarity.pp.a.b(
                DownloadAndApplyCallback.class, nonNullDownloadCallback(callback)),
            actionHintCallback);
        return com.microsoft.clarity.eq.a.e;
      }
      return camEngine.downloadAndApplyLook(
          lookSetting.getLookGuid(),
          downloadCacheStrategy,
          (DownloadAndApplyCallback) com.microsoft.clarity.pp.a.b(
              DownloadAndApplyCallback.class, nonNullDownloadCallback(callback)),
          actionHintCallback);
    }

    @Override
    public @NonNull Cancelable apply(
        @NonNull List<VtoSetting> vtoSettings,
        @NonNull EffectConfig effectConfig,
        @Nullable ApplyCallback callback) {
      final DownloadCacheStrategy downloadCacheStrategy = PerfectLib.downloadCacheStrategy;
      com.microsoft.clarity.rp.q.c(
          VtoApplier.class.getSimpleName(),
          "[apply] vtoSettings="
              + com.microsoft.clarity.qs.h.n(vtoSettings)
              + ", cacheStrategy"
              + downloadCacheStrategy
              + ", effectConfig="
              + effectConfig);
      if (downloadCacheStrategy == DownloadCacheStrategy.CACHE_ONLY) {
        camEngine.applySkus(
            vtoSettings,
            effectConfig,
            (ApplyCallback) com.microsoft.clarity.pp.a.b(ApplyCallback.class, nonNullApplyCallback(callback)));
        return com.microsoft.clarity.eq.a.e;
      }
      return camEngine.downloadAndApplySkus(
          vtoSettings,
          effectConfig,
          downloadCacheStrategy,
          (ApplyCallback) com.microsoft.clarity.pp.a.b(
              ApplyCallback.class, nonNullApplyCallback(callback)),
          null);
    }
  }

  /**
   * volatile so a callback set on one thread is seen by apply calls made on another; it starts as
   * NOP, so it is never null.
   */
  volatile FunStickerActionHintCallback actionHintCallback = FunStickerActionHintCallback.NOP;

  // VtoApplier should NOT be instantiated individually anywhere
  VtoApplier() {}

  /**
   * Applies the specified LookSetting to the VTO engine to try on the reference look.
   *
   * @param lookSetting     Reference look setting.
   * @param callback        Callback for the download status and result.
   * @return a handle to cancel the operation
   */
  public abstract @NonNull Cancelable apply(
      @NonNull LookSetting lookSetting, @Nullable DownloadAndApplyCallback callback);

  /**
   * Applies the specified {@link VtoSetting} list with the specified {@link EffectConfig}.
   *
   * @param vtoSettings : The {@link VtoSetting} list to be applied.
   * @param effectConfig : The {@link EffectConfig} to be applied, applied on all of the specified
   *     SKU IDs.
   * @param callback : Callback for the process.
   * @return a handle to cancel the operation
   */
  public abstract Cancelable apply(
    List<VtoSetting> vtoSettings,
          EffectConfig effectConfig,
          @Nullable ApplyCallback callback);

  /**
   * Applies the specified effect IDs.
   * @param effectIds EffectId being applied on the input image.
   * @param reshapeEffectIds ReshapeEffectId being applied on the input image.
   * @param removeOldEffect 3D Effect which was on top is to be removed or not.
   * @param callback Callback for the process.
   */
  public abstract void applyEffectIds(
    List<EffectId> effectIds,
          @NonNull List<ReshapeEffectId> reshapeEffectIds,
          boolean removeOldEffect,
          @Nullable ApplyCallback callback);

  /**
   * Clears all applied effects.
   * @param callback Callback for the process.
   */
  public abstract void clearAllEffects(@Nullable ApplyCallback callback);

  /**
   * Undo the settings on the product the {@link PerfectEffect} represents.
   * @param perfectEffect the effect to clear
   * @param callback Callback for the process.
   */
  public abstract void clearEffect(PerfectEffect perfectEffect, @Nullable ApplyCallback callback);

  /**
   * Set a callback to be triggered when the specific action happened in the video stream.
   *
   * @param callback the action hint callback, which will be triggered when detect the specific
   *     {@link FunStickerActionHint}
   */
  public void setFunStickerActionHintCallback(@Nullable FunStickerActionHintCallback callback) {
    // Passing null turns hint delivery off by going back to NOP rather than storing null.
    this.actionHintCallback =
        (callback == null) ? FunStickerActionHintCallback.NOP : callback;
  }

  /**
   * Returns a set of {@link EffectId}, which are next to apply to the VTO engine.
   * @param callback Will be called once the process done.
   */
    public abstract void getEffectIds(EffectIdCallback callback);

  /**
   * Returns a map of the {@link PerfectEffect} group and its intensity array.
   * @param callback Will be called once the process done.
   */
  public abstract void getIntensities(IntensitiesCallback callback);

  /**
   * Returns a map of the {@link ReshapeEffect} group and its intensity.
   * @param callback Will be called once the process done.
   */
  public abstract void getReshapeIntensities(ReshapeIntensitiesCallback callback);

  /**
   * Returns a list of the applying {@link ProductId} for making up.
   * @param callback Will be called once the process done.
   */
  public abstract void getProductIds(ProductIdCallback callback);

  /**
   *  Returns a set of {@link ReshapeEffectId}, which are next to apply to the VTO engine.<br>
   * @param callback Will be called once the process done.
   */
  public abstract void getReshapeEffectIds(ReshapeEffectIdCallback callback);

  /**
   * To update the intensity of the {@link PerfectEffect}s.
   * @param perfectEffectIntensityMap map of the effect to its intensities
   * @param callback Callback for the process.
   */
  public abstract void setIntensities(
    Map<PerfectEffect, int[]> perfectEffectIntensityMap, @Nullable ApplyCallback callback);

  /**
   * To update the intensity of the {@link ReshapeEffect}s.
   * @param reshapeEffectIntensityMap map of the effect to its intensity
   * @param callback Callback for the process.
   */
  public abstract void setReshapeIntensities(
    @NonNull Map<ReshapeEffect, Integer> reshapeEffectIntensityMap,
          @Nullable ApplyCallback callback);

  /**
   * Update a transition effect for the Lipstick effects.
   * @param frameCount the frame count of the effect
   * @param transitionColor the target color of the transition effect
   */
  public abstract void setLipstickTransition(@IntRange int frameCount, @ColorInt int transitionColor);

  /**
   * Returns the video source of the makeup, or null if there is none.
   * @return the video source
   */
  public abstract @Nullable Object getMakeupVideoSource();

  /**
   * Used by every apply, clear and set path so that engines never receive a null ApplyCallback.
   */
  static @NonNull ApplyCallback nonNullApplyCallback(@Nullable ApplyCallback callback) {
    return callback == null ? ApplyCallback.NOP : callback;
  }

  /**
   * Same substitution for the look-download callback.
   */
  static @NonNull DownloadAndApplyCallback nonNullDownloadCallback(@Nullable DownloadAndApplyCallback callback) {
    return callback == null ? DownloadAndApplyCallback.NOP : callback;
  }

  /**
   * Interface for indicated the FunSticker detected action hint.
   *
   * @see FunStickerTemplate.ActionHint
   */
  @Keep
  @KeepPublicClassMembers
  public enum FunStickerActionHint {
    /**
     * Each constant wraps exactly one FunStickerTemplate.ActionHint, and findByAction maps back
     * from it.
     */
    MOUTH_OPEN(FunStickerTemplate.ActionHint.MOUTH_OPEN),
    BLINK(FunStickerTemplate.ActionHint.BLINK);

    private FunStickerTemplate.ActionHint action;

    FunStickerActionHint(FunStickerTemplate.ActionHint action) {
      this.action = action;
    }

    /**
     * Linear search over values() comparing by identity; when no constant wraps the action, the
     * result of com.microsoft.clarity.os.d.a() is returned instead of null.
     */
    static com.microsoft.clarity.os.d findByAction(FunStickerTemplate.ActionHint action) {
      for (FunStickerActionHint actionHint : values()) {
        if (actionHint.action == action) {
          return com.microsoft.clarity.os.d.e(actionHint);
        }
      }
      return com.microsoft.clarity.os.d.a();
    }
  }

  /** Creates the applier matching the type of the given target. */
  static VtoApplier createApplier(ApplierTarget applierTarget) {
    // If ModuleConfig.supportsMakeup is false, even a MakeupCam or PhotoMakeup target falls
    // through to the exception below.
    if (ModuleConfig.supportsMakeup) {
      // MakeupCam is checked first, so a target that is both types gets the camera applier.
      if (applierTarget instanceof MakeupCam) {
        return new MakeupCamApplier((MakeupCam) applierTarget);
      }
      if (applierTarget instanceof PhotoMakeup) {
        return new PhotoMakeupApplier((PhotoMakeup) applierTarget);
      }
    }
    // Any other ApplierTarget type, or an unsupported module, throws this exception synchronously.
    throw new IllegalArgumentException("Unknown instance of applier target.");
  }

  /**
   * Construct the VtoApplier from given {@link ApplierTarget}.<br>
   *
   * @param applierTarget The target for creating {@link VtoApplier}
   * @param createCallback The callback when {@link VtoApplier} is prepared
   * @see ApplierTarget
   */
  public static void create(
      @NonNull ApplierTarget applierTarget, @NonNull CreateCallback createCallback) {
    // Both null checks throw on the caller's thread before any asynchronous work starts, so a null
    // createCallback is never handed to the chain below.
    Objects.requireNonNull(applierTarget, "applierTarget can't be null");
    Objects.requireNonNull(createCallback, "createCallback can't be null");

    // The applier is built through ApplierCallable inside the chain below; success goes to
    // CreateCallback.onSuccess and errors go to onFailure through CreateFailureHandler.
    com.microsoft.clarity.dt.h.t(ApplierCallable.create(applierTarget))
        .D(com.microsoft.clarity.au.a.b())
        .z(com.microsoft.clarity.ft.a.a())
        .b(
            new com.microsoft.clarity.mt.b(
                CreateCallbackConsumer.of(createCallback),
                CreateFailureHandler.create(createCallback)));
  }
}
