/*
 * Static helpers turn effect ids, VTO settings, reshape ids and looks into camera settings and
 * merge them into one change, with clears added when asked. They also read the active makeup state
 * back as effect ids, product ids and intensity maps, and many small static methods are single
 * steps of those chains. An instance puts every mutating request through a sequence number: each
 * request takes the next number, and its chain compares that number with the latest at several
 * stages. A superseded chain throws SkipCallbackException, which is logged but never reported.
 * Apply chains end in submit and reads go through read, while download requests also cancel the
 * previous download task before starting their own.
 */
package com.renvivel.perfectlib;

import android.graphics.Color;
import android.util.Pair;

import com.renvivel.perfectlib.internal.SkipCallbackException;
import com.renvivel.perfectlib.makeupcam.camera.CameraController;
import com.renvivel.perfectlib.makeupcam.camera.MakeupPatterns;
import com.renvivel.perfectlib.makeupcam.camera.MakeupSettings;
import com.renvivel.thirdparty.com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Turns VTO settings and effect ids into changes of the makeup state, and reads the state back.
 * The static part is shared by the photo engine ({@link ImageProcessor}); an instance is the
 * engine of the live camera: it submits each change to the camera of its {@link MakeupCam} and
 * answers on the main thread.
 */
final class EffectCompositor {
    /**
     * Used in every log line of this class, and also names the apply executor's thread through TAG
     * + "#applyTaskExecutor".
     */
    private static final String TAG = "EffectCompositor";

    /** Remembers the look applied last, so reads can report it. */
    static final class EffectLogger {
        /**
         * Volatile so a guid set on one thread is seen by logging on another thread. The empty
         * string, never null, means that no look is recorded, because the setter maps null to "".
         */
        private volatile String lookGuid = "";

        void setLookGuid(String lookGuid) {
            this.lookGuid = lookGuid == null ? "" : lookGuid;
        }

        String getLookGuid() {
            return lookGuid;
        }

        void reset() {
            lookGuid = "";
        }
    }

    /** The settings of one apply and what they were built from. */
    static final class EffectBundle {
        final List<EffectSpec> specs;

        EffectBundle(List<EffectSpec> specs) {
            this.specs = specs;
        }

        /** One effect of a bundle. */
        static final class EffectSpec {
            final EffectId effectId;
            final CameraController.EffectSetting setting;
            /** The picture drawn with the effect, when one was made for it. */
            volatile android.graphics.Bitmap composited;

            EffectSpec(EffectId effectId, CameraController.EffectSetting setting) {
                this.effectId = effectId;
                this.setting = setting;
            }
        }
    }

    /** One change of the renderer, with the types it sets. */
    static final class ApplyResult {
        /**
         * The change to submit. It may hold clear settings placed ahead of the given ones.
         */
        final CameraController.CameraResult effectSetting;
        /**
         * Only the settings that were passed in, without the clears that toApplyResult adds.
         */
        final List settings;

        ApplyResult(CameraController.CameraResult effectSetting, List settings) {
            this.effectSetting = effectSetting;
            this.settings = settings;
        }
    }

    // ---------------------------------------------------------------------------------------
    // Settings shared by the photo and the camera engine.

    /** The makeup types that no SKU sells (reshape, smoothing): their effect ids name no product. */
    static final Set<com.microsoft.clarity.is.a> NON_SKU_TYPES;

    static {
        // Built once when the class loads: every type except UNDEFINED whose feature type is
        // UNDEFINED. The set is then wrapped as unmodifiable so no caller can change the shared
        // set.
        final Set<com.microsoft.clarity.is.a> types = java.util.EnumSet.noneOf(com.microsoft.clarity.is.a.class);
        for (com.microsoft.clarity.is.a type : com.microsoft.clarity.is.a.values()) {
            if (type != com.microsoft.clarity.is.a.UNDEFINED && type.getFeatureType() == com.microsoft.clarity.is.c.UNDEFINED) {
                types.add(type);
            }
        }
        NON_SKU_TYPES = Collections.unmodifiableSet(types);
    }

    /** The color of an effect id's color string ("#RRGGBB", "#AARRGGBB" or without the '#'). */
    static int parseColor(String color) {
        // The '#' is prepended only when it is missing, so "FF0000" and "#FF0000" give the same
        // color. A null string throws NullPointerException at startsWith, and text that
        // Color.parseColor can't read throws IllegalArgumentException.
        return Color.parseColor(color.startsWith("#") ? color : "#" + color);
    }

    /**
     * The setting of one effect id: its colors, each with the intensity at the same position (or
     * the first one), on the makeup type of the effect.
     */
    static CameraController.EffectSetting toEffectSetting(CameraController controller, EffectId effectId) {
        final com.microsoft.clarity.is.a type = effectId.type.effectCategory;
        // The fallback intensity is the first listed intensity, or the type's default when none is
        // given.
        final int intensity = effectId.intensities.isEmpty() ? MakeupSettings.getDefaultIntensity(type) : effectId.intensities.get(0);
        final List<MakeupPatterns.HairDyeColor> colors = new ArrayList<>();
        for (int i = 0; i < effectId.colors.size(); i++) {
            final MakeupPatterns.HairDyeColor color = new MakeupPatterns.HairDyeColor(parseColor(effectId.colors.get(i)));
            // Colors beyond the end of the intensity list reuse the fallback. For example, three
            // colors with intensities [40, 60] get 40, 60 and 40.
            color.setIntensity(i < effectId.intensities.size() ? effectId.intensities.get(i) : intensity);
            colors.add(color);
        }
        // An effect id with no colors yields an empty color list, so the setting carries only the
        // single intensity and the parameter.
        return controller.createSetting(type, colors, intensity, effectId.parameter);
    }

    /** The effect id of a VTO setting, typed by the SKU it names. */
    static EffectId toEffectIdFromSetting(VtoSetting setting) {
        // The SKU looked up for the setting decides the effect type, and the subtype is always
        // NONE; the setting itself only supplies guids and the parameter.
        final com.microsoft.clarity.ar.a sku = ContentLoader.getSkuForSetting(setting);
        final PerfectEffect effect = PerfectEffect.fromCategoryAndSubType(com.microsoft.clarity.is.a.valueOfSkuFeatureType(sku.i()), com.microsoft.clarity.is.b.NONE);
        // setting.productGuid becomes the SKU guid and setting.skuGuid becomes the SKU item guid,
        // because the two names play different roles in VtoSetting and EffectId.
        return EffectId.newBuilder(effect)
                .setSkuSetGuid(setting.skuSetGuid)
                .setSkuGuid(setting.productGuid)
                .setSkuItemGuid(setting.skuGuid)
                .setWearingStyleGuid(setting.wearingStyleGuid)
                .setParameter(setting.parameter)
                .build();
    }

    /**
     * The settings of the VTO settings, as one list; runs off the main thread as it reads the
     * SKUs.
     */
    static com.microsoft.clarity.dt.h createEffectTaskList(CameraController controller, MakeupSettings state, int width, int height, List vtoSettings, EffectConfig effectConfig) {
        // The settings are converted one by one in input order, so the resulting list lines up
        // position by position with vtoSettings.
        return com.microsoft.clarity.dt.h.t(() -> {
            final List settings = new ArrayList();
            for (Object setting : vtoSettings) {
                final EffectId effectId = toEffectIdFromSetting((VtoSetting) setting);
                settings.add(toEffectSetting(controller, effectId));
            }
            return settings;
        });
    }

    /**
     * The settings of effect ids and reshape ids, as one list. With removeOldEffect (frame
     * buffer), the types that are not named are cleared.
     */
    static com.microsoft.clarity.dt.h createEffectIdTaskList(CameraController controller, MakeupSettings state, boolean removeOldEffect, List effectIds, Iterable reshapeEffectIds, int width, int height) {
        return com.microsoft.clarity.dt.h.t(() -> {
            final List settings = new ArrayList();
            // Each effect id becomes exactly one setting, kept in input order ahead of any reshape
            // setting.
            for (Object effectId : effectIds) {
                settings.add(toEffectSetting(controller, (EffectId) effectId));
            }
            // The EnumMap keeps one intensity per reshape effect. A later id for the same effect
            // replaces an earlier one, so [SLIM 30, SLIM 50] ends as SLIM 50.
            final Map<ReshapeEffect, Integer> reshapes = new EnumMap<>(ReshapeEffect.class);
            for (Object id : reshapeEffectIds) {
                reshapes.put(((ReshapeEffectId) id).effect, ((ReshapeEffectId) id).intensity);
            }
            // All reshapes go into one combined setting appended after the effect settings. With
            // no reshape ids, nothing is appended.
            if (!reshapes.isEmpty()) {
                settings.add(createReshapeSetting(controller, reshapes));
            }
            return settings;
        });
    }

    /**
     * One change from the settings. With clearOthers, every type of allTypes that no setting names
     * is cleared first.
     */
    static ApplyResult toApplyResult(Set allTypes, CameraController controller, List settings, boolean clearOthers) {
        final List changes = new ArrayList();
        if (clearOthers) {
            // Only plain EffectSetting entries with a non-null type count as named. Any other
            // entry in settings never keeps a type from being cleared.
            final Set<com.microsoft.clarity.is.a> named = new java.util.HashSet<>();
            for (Object setting : settings) {
                if (setting instanceof CameraController.EffectSetting && ((CameraController.EffectSetting) setting).type != null) {
                    named.add(((CameraController.EffectSetting) setting).type);
                }
            }
            // Example: with three types in allTypes and only the second one named, the change is a
            // clear of the first, a clear of the third, then the given settings.
            for (Object type : allTypes) {
                if (!named.contains(type)) {
                    changes.add(controller.createClearSetting((com.microsoft.clarity.is.a) type));
                }
            }
        }
        changes.addAll(settings);
        return new ApplyResult(new CameraController.EffectSettings(changes), settings);
    }

    /** Logs what an apply set; the value is passed on unchanged. */
    static com.microsoft.clarity.dt.k trackEffects(EffectLogger logger, MakeupSettings state) {
        // The logger and the state are read inside the lambda, so each log line shows the look and
        // the active features at that moment, not at the time the transformer was created.
        return upstream -> upstream.l(result -> com.microsoft.clarity.rp.q.c(TAG,
                "[trackEffects] look=" + logger.getLookGuid() + ", active=" + state.getActiveFeatures()));
    }

    /** The effect ids of the applied types, read where the executor runs. */
    static com.microsoft.clarity.dt.h createEffectFuture(Set types, MakeupSettings state, com.microsoft.clarity.gq.f renderer, Executor executor, boolean mappingMode) {
        // readEffectIds runs on the thread that executor uses, so the state is read where the
        // caller chose. The chain's value is then taken from that same task.
        final com.microsoft.clarity.vs.c task = com.microsoft.clarity.vs.c.a(() -> readEffectIds(types, state));
        return com.microsoft.clarity.dt.h.h(() -> {
            executor.execute(task);
            return com.microsoft.clarity.qp.e.b(task, com.microsoft.clarity.ep.a.ANY);
        });
    }

    /**
     * Builds one effect id per active, non-reshape type, in the order that types iterates.
     * Inactive types are left out rather than reported as empty.
     */
    static List<EffectId> readEffectIds(Set types, MakeupSettings state) {
        final List<EffectId> effectIds = new ArrayList<>();
        for (Object type : types) {
            final com.microsoft.clarity.is.a makeupType = (com.microsoft.clarity.is.a) type;
            // Reshape types are skipped here because they are reported as ReshapeEffectIds by
            // createReshapeFuture and getReshapeIntensities instead.
            if (!state.isActive(makeupType) || isReshapeType(makeupType)) {
                continue;
            }
            final List<String> colors = new ArrayList<>();
            final List<Integer> intensities = new ArrayList<>();
            // A null color list is treated like an empty one: the id gets no colors.
            final List list = state.getListByFeature(makeupType);
            if (list != null) {
                for (Object item : list) {
                    final MakeupPatterns.HairDyeColor color = (MakeupPatterns.HairDyeColor) item;
                    colors.add(color.toHexString());
                    intensities.add(color.getIntensity());
                }
            }
            // With no colors, the id still carries one intensity, the state's value for the type.
            // toEffectSetting later reuses that value instead of falling back to the default.
            if (intensities.isEmpty()) {
                intensities.add(state.getIntensityByFeature(makeupType));
            }
            effectIds.add(EffectId.newBuilder(PerfectEffect.fromCategoryAndSubType(makeupType, com.microsoft.clarity.is.b.NONE))
                    .setColors(colors).setIntensities(intensities).build());
        }
        return effectIds;
    }

    /**
     * Linear scan over all ReshapeEffect values. A type counts as reshape if it backs any reshape
     * effect.
     */
    private static boolean isReshapeType(com.microsoft.clarity.is.a type) {
        for (ReshapeEffect effect : ReshapeEffect.values()) {
            if (effect.feature == type) {
                return true;
            }
        }
        return false;
    }

    /** The reshape ids of the applied reshape types. */
    static com.microsoft.clarity.vs.c createReshapeFuture(MakeupSettings state) {
        // Only active reshape features appear, in ReshapeEffect declaration order, each with the
        // state's current intensity for its feature.
        return com.microsoft.clarity.vs.c.a(() -> {
            final List<ReshapeEffectId> ids = new ArrayList<>();
            for (ReshapeEffect effect : ReshapeEffect.values()) {
                if (state.isActive(effect.feature)) {
                    ids.add(new ReshapeEffectId(effect, state.getIntensityByFeature(effect.feature)));
                }
            }
            return ids;
        });
    }

    /** The intensities of the applied effects, by effect. */
    static com.microsoft.clarity.vs.c createEffectIdFuture(com.microsoft.clarity.gq.f renderer, MakeupSettings state) {
        return com.microsoft.clarity.vs.c.a(() -> {
            // The EnumMap iterates in PerfectEffect order. If two ids have the same effect, the
            // later id's intensities are the ones kept.
            final Map<PerfectEffect, int[]> intensities = new EnumMap<>(PerfectEffect.class);
            for (EffectId effectId : readEffectIds(CameraController.MAKEUP_TYPES, state)) {
                // Each intensity list is copied into a fresh int array. readEffectIds always gives
                // at least one intensity, so no array here is empty.
                final int[] values = new int[effectId.intensities.size()];
                for (int i = 0; i < values.length; i++) {
                    values[i] = effectId.intensities.get(i);
                }
                intensities.put(effectId.type, values);
            }
            return intensities;
        });
    }

    /**
     * The product ids of the applied effects: a task to run where the state may be read, and the
     * future of its result.
     */
    static Pair createProductIdFuture(Set types, MakeupSettings state, boolean mappingMode) {
        // One ProductId wraps each effect id read from the state, one per active non-reshape type
        // among types.
        final com.microsoft.clarity.vs.c task = com.microsoft.clarity.vs.c.a(() -> {
            final List<ProductId> productIds = new ArrayList<>();
            for (EffectId effectId : readEffectIds(types, state)) {
                productIds.add(new ProductId(effectId));
            }
            return productIds;
        });
        // Both halves of the pair are the same task object.
        return Pair.create(task, task);
    }

    /** The change that sets one type per color effect of the look. */
    static ListenableFuture applyLook(CameraController controller, MakeupSettings state, MakeupPatterns.PatternGroup look, int width, int height) {
        // Every makeup type is cleared first, so types the look does not use end up with no
        // effect.
        final List settings = new ArrayList();
        for (com.microsoft.clarity.is.a type : CameraController.MAKEUP_TYPES) {
            settings.add(controller.createClearSetting(type));
        }
        for (MakeupPatterns.ColorEffect colorEffect : look.getItems()) {
            // A color effect without intensities takes its type's default; otherwise
            // getIntensityValue gives the intensity.
            final int intensity = colorEffect.getIntensities() == null ? MakeupSettings.getDefaultIntensity(colorEffect.getSource()) : colorEffect.getIntensityValue();
            // The look's settings come after all the clears, so a type the look uses is cleared
            // and then set within the same change.
            settings.add(controller.createSetting(colorEffect.getSource(), colorEffect.getColors(), intensity, null));
        }
        return (ListenableFuture) com.microsoft.clarity.vs.b.h(new CameraController.EffectSettings(settings));
    }

    /** Settings with new intensities for the applied effects that are named. */
    static List createIntensitySettings(CameraController controller, MakeupSettings state, Map intensities) {
        final List settings = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) intensities.entrySet()) {
            final PerfectEffect effect = (PerfectEffect) entry.getKey();
            final int[] values = (int[]) entry.getValue();
            final com.microsoft.clarity.is.a type = effect.effectCategory;
            // Effects whose type is not active, or that have null or empty values, are skipped
            // quietly. Naming an effect that was never applied changes nothing and raises no
            // error.
            if (!state.isActive(type) || values == null || values.length == 0) {
                continue;
            }
            final List colors = state.getListByFeature(type);
            final List copies = new ArrayList();
            if (colors != null) {
                // Colors get their values by position, and past the end the last value repeats.
                // For example, three colors with [70, 50] get 70, 50 and 50, unlike
                // toEffectSetting, which falls back to the first value.
                for (int i = 0; i < colors.size(); i++) {
                    // The intensities are set on new HairDyeColor objects, so the entries of the
                    // state's own list are not modified here.
                    final MakeupPatterns.HairDyeColor copy = new MakeupPatterns.HairDyeColor((MakeupPatterns.HairDyeColor) colors.get(i));
                    copy.setIntensity(values[Math.min(i, values.length - 1)]);
                    copies.add(copy);
                }
            }
            // values[0] becomes the setting's main intensity. The state's current parameter object
            // is passed along so that only intensities change.
            final CameraController.EffectSetting setting = controller.createSetting(type, copies, values[0], state.getObjectByFeature(type));
            // Wrapped as a FeatureSetting whose toEffectSetting returns the setting built just
            // above.
            settings.add((CameraController.FeatureSetting) () -> setting);
        }
        return settings;
    }

    /** One change that sets the reshape intensities. */
    static CameraController.EffectSetting createReshapeSetting(CameraController controller, Map intensities) {
        final List settings = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) intensities.entrySet()) {
            final ReshapeEffect effect = (ReshapeEffect) entry.getKey();
            // Each reshape intensity goes through its effect's readIntensity before use. Reshape
            // settings carry no colors and no parameter.
            final int intensity = effect.readIntensity((Integer) entry.getValue());
            settings.add(controller.createSetting(effect.feature, Collections.emptyList(), intensity, null));
        }
        // An empty map yields a change that holds no settings.
        return new CameraController.EffectSettings(settings);
    }

    /** One change that clears the types of the effects. */
    static CameraController.CameraResult createClearSettings(CameraController controller, MakeupSettings state, List effects) {
        final List settings = new ArrayList();
        for (Object effect : effects) {
            // One clear is made per effect category. An empty list, which is what clearEffect
            // passes for a fun sticker, gives a change that clears nothing.
            settings.add(controller.createClearSetting(((PerfectEffect) effect).effectCategory));
        }
        return new CameraController.EffectSettings(settings);
    }


    // ---------------------------------------------------------------------------------------
    // Steps of the apply chains.

    /** The camera has no single result picture; success carries none. */
    static void notifySuccess(VtoApplier.ApplyCallback callback) {
        callback.onSuccess(null);
    }

    /** A canceled apply is only logged; any other error goes to the callback. */
    static void notifyApplyFailure(VtoApplier.ApplyCallback callback, Throwable throwable) {
        // checkApplyTaskSN throws SkipCallbackException when a newer request has taken over. The
        // newer request does the reporting, so this callback hears nothing at all.
        if (throwable instanceof SkipCallbackException) {
            com.microsoft.clarity.rp.q.d(TAG, "[apply] task canceled.", throwable);
            return;
        }
        com.microsoft.clarity.rp.q.f(TAG, "[apply] failed", throwable);
        callback.onFailure(throwable);
    }

    static void createApplySuccessRunnable(VtoApplier.ApplyCallback callback) {
        // The callback is not called inline here; the call is handed on as a runnable.
        com.microsoft.clarity.cp.a.e(() -> notifySuccess(callback));
    }

    static void access$52400(VtoApplier.ApplyCallback callback) {
        notifySuccess(callback);
    }

    static void access$76800(VtoApplier.ApplyCallback callback) {
        notifySuccess(callback);
    }

    static void access$71700(VtoApplier.ApplyCallback callback) {
        notifySuccess(callback);
    }

    static void access$32800(VtoApplier.ApplyCallback callback) {
        notifySuccess(callback);
    }

    static void access$66400(VtoApplier.ApplyCallback callback) {
        notifySuccess(callback);
    }

    /** The error itself is not passed on, only that the apply failed. */
    static void access$67100(VtoApplier.ApplyCallback callback) {
        callback.onFailure(new IllegalStateException("Apply failed."));
    }

    static void access$66700(VtoApplier.ApplyCallback callback, Throwable throwable) {
        notifyApplyFailure(callback, throwable);
    }

    static void access$41400(VtoApplier.ApplyCallback callback, Throwable throwable) {
        notifyApplyFailure(callback, throwable);
    }

    static void access$57700(VtoApplier.ApplyCallback callback, Throwable throwable) {
        notifyApplyFailure(callback, throwable);
    }

    static void access$72000(VtoApplier.ApplyCallback callback, Throwable throwable) {
        notifyApplyFailure(callback, throwable);
    }

    static void handleApplyFailure(VtoApplier.ApplyCallback callback, Throwable throwable) {
        notifyApplyFailure(callback, throwable);
    }

    static void handleApplyError(com.microsoft.clarity.qs.e settings, VtoApplier.ApplyCallback callback, Throwable throwable) {
        // The settings are logged at failure level even for a canceled apply, before
        // notifyApplyFailure filters out SkipCallbackException.
        com.microsoft.clarity.rp.q.f(TAG, "[apply] failed. settings=" + settings, throwable);
        notifyApplyFailure(callback, throwable);
    }

    /**
     * A cancellation reaches no callback method; it is only logged.
     */
    static void canceledApply(VtoApplier.ApplyCallback callback) {
        com.microsoft.clarity.rp.q.c(TAG, "[apply] canceled");
    }

    static void access$69600(VtoApplier.EffectIdCallback callback, List effectIds) {
        callback.onSuccess(effectIds);
    }

    static void access$69500(VtoApplier.EffectIdCallback callback, Throwable throwable) {
        // Read failures are logged and passed on as they are. Unlike the apply paths, nothing here
        // filters out SkipCallbackException.
        com.microsoft.clarity.rp.q.f(TAG, "[getEffectIds] failed", throwable);
        callback.onFailure(throwable);
    }

    static void access$70500(VtoApplier.IntensitiesCallback callback, Map intensities) {
        callback.onSuccess(intensities);
    }

    static void access$70200(VtoApplier.IntensitiesCallback callback, Throwable throwable) {
        com.microsoft.clarity.rp.q.f(TAG, "[getIntensities] failed", throwable);
        callback.onFailure(throwable);
    }

    static void access$71100(VtoApplier.ProductIdCallback callback, List productIds) {
        callback.onSuccess(productIds);
    }

    static void lambda$processVtoEffect$3(VtoApplier.ProductIdCallback callback, Throwable throwable) {
        com.microsoft.clarity.rp.q.f(TAG, "[getProductIds] failed", throwable);
        callback.onFailure(throwable);
    }

    static void notifyReshapeEffectIds(VtoApplier.ReshapeEffectIdCallback callback, List ids) {
        callback.onSuccess(ids);
    }

    static void access$71600(VtoApplier.ReshapeEffectIdCallback callback, Throwable throwable) {
        com.microsoft.clarity.rp.q.f(TAG, "[getReshapeEffectIds] failed", throwable);
        callback.onFailure(throwable);
    }

    static void notifyReshapeSuccess(VtoApplier.ReshapeIntensitiesCallback callback, Map intensities) {
        callback.onSuccess(intensities);
    }

    /**
     * Look applies follow the same rule as camera applies: success carries no value.
     */
    static void lambda$applyVtoOnCloth$7(String lookGuid, VtoApplier.DownloadAndApplyCallback callback) {
        com.microsoft.clarity.rp.q.c(TAG, "[applyLook] Look applied. lookGuid=" + lookGuid);
        callback.onSuccess(null);
    }

    static void lambda$applyCffBg$25(String lookGuid, VtoApplier.DownloadAndApplyCallback callback, Throwable throwable) {
        // Same cancellation rule as notifyApplyFailure, with the look guid added to the logs.
        if (throwable instanceof SkipCallbackException) {
            com.microsoft.clarity.rp.q.d(TAG, "[applyLook] task canceled. lookGuid=" + lookGuid, throwable);
            return;
        }
        com.microsoft.clarity.rp.q.f(TAG, "[applyLook] failed. lookGuid=" + lookGuid, throwable);
        callback.onFailure(throwable);
    }

    /** No action hint is detected while no fun sticker is applied. */
    static Object lambda$null$45(EffectCompositor compositor, VtoApplier.FunStickerActionHintCallback callback) {
        callback.onTrigger(Collections.emptyList());
        return Collections.emptyList();
    }

    static Object applyFunStickerHints(EffectCompositor compositor, boolean showHint, boolean simpleHint, List hints, VtoApplier.FunStickerActionHintCallback callback) {
        // When showHint is false, the result is an empty list. When simpleHint is set and there
        // are several hints, only the first is kept, as a subList view backed by hints; three
        // hints give just the first one.
        final List shown = showHint ? (simpleHint && hints.size() > 1 ? hints.subList(0, 1) : hints) : Collections.emptyList();
        // The callback receives the very list object that is returned.
        callback.onTrigger(shown);
        return shown;
    }

    static void recycleCompositedBitmap(EffectBundle.EffectSpec spec) {
        // The field is read and cleared first, so the spec no longer points to a bitmap that is
        // about to be recycled. Null or already recycled bitmaps are left alone.
        final android.graphics.Bitmap bitmap = spec.composited;
        spec.composited = null;
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    static Object access$73900(CameraController.CameraResult result) {
        return result;
    }

    static Object access$71200(CameraController.CameraResult result) {
        return result;
    }

    static Object extractCameraResult(CameraController.CameraResult result) {
        return result;
    }

    /** Submits the change to the compositor's camera; the future completes when it is loaded. */
    static Object onCameraResult(EffectCompositor compositor, CameraController.CameraResult result) {
        return compositor.makeupCam.camera.submitRequest(result);
    }

    static Object access$72900(EffectCompositor compositor, String name, CameraController.CameraResult result) {
        // Logs the submit and hands the change to the camera. Unlike submit(), no sequence number
        // is checked here.
        com.microsoft.clarity.rp.q.c(TAG, "[" + name + "] submit");
        return onCameraResult(compositor, result);
    }

    static Object lambda$null$10(com.microsoft.clarity.vs.c task) {
        return runNow(task);
    }

    static Object access$69700(com.microsoft.clarity.vs.c task) {
        return runNow(task);
    }

    static Object access$66600(MakeupSettings state) {
        return readEffectIds(CameraController.MAKEUP_TYPES, state);
    }

    /** Waits for the renderer, then reads the applied effects. */
    static Object access$66800(MakeupSettings state, com.microsoft.clarity.gq.f renderer) {
        renderer.d();
        return readEffectIds(CameraController.MAKEUP_TYPES, state);
    }

    /**
     * Same as the waiting read above, but limited to the given types instead of all makeup types.
     */
    static Object access$66200(Set types, MakeupSettings state, com.microsoft.clarity.gq.f renderer) {
        renderer.d();
        return readEffectIds(types, state);
    }

    static Object lambda$null$11(Set types, MakeupSettings state) {
        return readEffectIds(types, state);
    }

    /** The effects applied now, as a bundle. */
    static Object lambda$popFromVgPool$31(EffectCompositor compositor) {
        // Each current effect id is turned back into a setting, so the bundle holds what is needed
        // to apply the same effects again. composited starts as null for every spec.
        final List<EffectBundle.EffectSpec> specs = new ArrayList<>();
        for (EffectId effectId : readEffectIds(CameraController.MAKEUP_TYPES, compositor.state())) {
            specs.add(new EffectBundle.EffectSpec(effectId, toEffectSetting(compositor.controller(), effectId)));
        }
        return new EffectBundle(specs);
    }

    static Object lambda$withLogger$2(EffectLogger logger, MakeupSettings state, EffectBundle bundle) {
        // Logs the look and the number of effects, then returns the bundle unchanged so this fits
        // as a mapping step.
        com.microsoft.clarity.rp.q.c(TAG, "[bundle] look=" + logger.getLookGuid() + ", effects=" + bundle.specs.size());
        return bundle;
    }

    static Object access$68500(EffectBundle bundle) {
        return bundle.specs;
    }

    static Object access$74600(EffectCompositor compositor, int position, EffectBundle bundle) {
        // An out-of-range position gives null instead of throwing. With two specs, positions 0 and
        // 1 return specs, while 2 or -1 return null.
        return position >= 0 && position < bundle.specs.size() ? bundle.specs.get(position) : null;
    }

    static Object access$73400(EffectLogger logger, MakeupSettings state, com.microsoft.clarity.xt.a group) {
        return group.X();
    }

    static com.microsoft.clarity.dt.j access$73200(EffectLogger logger, MakeupSettings state, com.microsoft.clarity.dt.h upstream) {
        return upstream.f(trackEffects(logger, state));
    }

    static com.microsoft.clarity.dt.j access$73700(EffectCompositor compositor, int sn, com.microsoft.clarity.dt.h upstream) {
        // Fails the chain with SkipCallbackException once a newer request has taken the sequence
        // number; otherwise the result passes through unchanged.
        return upstream.l(result -> compositor.checkApplyTaskSN(sn));
    }

    static com.microsoft.clarity.dt.j access$74800(EffectCompositor compositor, int sn, String name, VtoApplier.FunStickerActionHintCallback callback, com.microsoft.clarity.dt.h upstream) {
        return upstream.l(result -> {
            compositor.checkApplyTaskSN(sn);
            // Only after the sequence check passes is the hint callback told that no hints apply.
            callback.onTrigger(Collections.emptyList());
        });
    }

    static Object buildCameraLayers(CameraController controller, MakeupSettings state, com.microsoft.clarity.xt.a group, boolean enabled, List settings) {
        // When disabled, the change carries no settings at all, not even clears.
        return enabled ? new CameraController.EffectSettings(settings) : new CameraController.EffectSettings(Collections.emptyList());
    }

    static Object access$74300(CameraController controller, MakeupSettings state, PerfectEffect effect) {
        return controller.getState(effect.effectCategory);
    }

    static Object applyMakeupType(CameraController controller, com.microsoft.clarity.is.a type) {
        return controller.getState(type);
    }

    static Object createBackgroundEffect(CameraController controller, List settings) {
        // The background setting uses the first entry of settings as its parameter, or null when
        // settings is empty, together with the background type's default intensity.
        return controller.createSetting(com.microsoft.clarity.is.a.BACKGROUND, Collections.emptyList(), MakeupSettings.getDefaultIntensity(com.microsoft.clarity.is.a.BACKGROUND), settings.isEmpty() ? null : settings.get(0));
    }

    static Object access$44500(CameraController controller, List settings) {
        return new CameraController.EffectSettings(settings);
    }

    static Object access$75800(CameraController controller, MakeupSettings state, List settings) {
        return new CameraController.EffectSettings(settings);
    }

    static Object access$69900(CameraController controller, MakeupSettings state, com.microsoft.clarity.xt.a group, List settings) {
        return new CameraController.EffectSettings(settings);
    }

    static Object buildEffectConfigFromTasks(CameraController controller, MakeupSettings state, List settings) {
        return new CameraController.EffectSettings(settings);
    }

    static Object applyEffectConfigs(CameraController controller, MakeupSettings state, EffectConfig config, List settings) {
        return settings;
    }

    static Object access$74200(EffectCompositor compositor, int sn, EffectConfig config, List settings) {
        // A stale request stops here, before its settings move on to the next step.
        compositor.checkApplyTaskSN(sn);
        return settings;
    }

    static Object resolveLayers(EffectCompositor compositor, boolean enabled, List settings) {
        return enabled ? settings : Collections.emptyList();
    }

    /** Applies the settings, then reports to the callback. */
    static void applyEffectTasks(EffectCompositor compositor, int sn, int level, EffectConfig config, DownloadCacheStrategy strategy, VtoApplier.ApplyCallback callback, com.microsoft.clarity.eq.a task, com.microsoft.clarity.np.t progress, List settings) {
        // Nothing is cleared here: only the types named in settings change. submit checks sn once
        // more just before the camera receives the change.
        compositor.run("applyEffectTasks", com.microsoft.clarity.dt.h.x(settings)
                .y(list -> toApplyResult(CameraController.MAKEUP_TYPES, compositor.controller(), (List) list, false))
                .p(result -> compositor.submit(sn, ((ApplyResult) result).effectSetting)), callback);
    }

    static Object applyCameraResult(CameraController controller, MakeupSettings state, boolean clearOthers, int width, int height, com.microsoft.clarity.xt.a group) {
        return group.X().y(settings -> toApplyResult(CameraController.MAKEUP_TYPES, controller, (List) settings, clearOthers));
    }

    static Object createSingleEffectFromId(CameraController controller, MakeupSettings state, int width, int height, EffectId effectId) {
        return toEffectSetting(controller, effectId);
    }

    static Object buildEffect(CameraController controller, MakeupSettings state, int width, int height, EffectId effectId) {
        return toEffectSetting(controller, effectId);
    }

    static Object buildEffectIdTask(CameraController controller, MakeupSettings state, int width, int height, EffectId effectId) {
        return toEffectSetting(controller, effectId);
    }

    static Object access$67500(EffectConfig config, Pair pair) {
        // Keeps the pair's first value and replaces the second with config.
        return Pair.create(pair.first, config);
    }

    /** Fun stickers are applied apart from the makeup effects. */
    static boolean access$75500(PerfectEffect effect) {
        return effect != PerfectEffect.FUN_STICKER;
    }

    static int access$69800(MakeupSettings state, EffectId first, EffectId second) {
        // Orders effect ids by PerfectEffect declaration order; ids of the same type compare
        // equal.
        return Integer.compare(first.type.ordinal(), second.type.ordinal());
    }

    static Object access$66000(EffectId effectId) {
        return effectId.type;
    }

    static Object access$66900(EffectId effectId) {
        return effectId.getProductGuid();
    }

    static Object access$67700(EffectId effectId, com.microsoft.clarity.nq.a.a_2 guids) {
        return EffectId.toBuilder(effectId).setSkuGuid(guids.a()).setSkuItemGuid(guids.c()).build();
    }

    /** An effect id that names a product. */
    static boolean lambda$null$12(EffectId effectId) {
        return !EffectId.INVALID_ID.equals(effectId.getProductGuid());
    }

    static boolean isEffectIdApplicable(EffectId effectId) {
        // Types in NON_SKU_TYPES name no product, so ids of those types are filtered out wherever
        // this check is used.
        return !NON_SKU_TYPES.contains(effectId.type.effectCategory);
    }

    static Object access$58900(EffectCompositor compositor, int sn, boolean removeOldEffect, List effectIds, int width, int height, VtoApplier.FunStickerActionHintCallback callback, Iterable reshapeEffectIds) {
        // The sequence check comes first, so a superseded request never builds its settings.
        compositor.checkApplyTaskSN(sn);
        return createEffectIdTaskList(compositor.controller(), compositor.state(), removeOldEffect, effectIds, reshapeEffectIds, width, height);
    }

    static Object lambda$findVto$12(List list) {
        // Only the first element is kept. An empty list passes null on to the wrapper.
        return com.microsoft.clarity.os.d.b(list.isEmpty() ? null : list.get(0));
    }

    static Object access$75400(List list) {
        return new ArrayList(list);
    }

    /** The effect id of a type's state. */
    static Object access$76300(EffectCompositor compositor, CameraController.MakeupState state) {
        // A type's state becomes an effect id with its colors as hex strings and a single
        // intensity, the state's overall value. readEffectIds, in contrast, gives one intensity
        // per color.
        final List<String> colors = new ArrayList<>();
        for (Object color : state.colors) {
            colors.add(((MakeupPatterns.HairDyeColor) color).toHexString());
        }
        return EffectId.newBuilder(PerfectEffect.fromCategoryAndSubType(state.type, com.microsoft.clarity.is.b.NONE))
                .setColors(colors).setIntensities(Collections.singletonList(state.intensity)).build();
    }

    static CameraController.ResultMapper.MappedResult access$76100(Map layers, MakeupPatterns.ColorEffect colorEffect) {
        // A source that is missing from layers maps to a null layer rather than failing.
        return new CameraController.ResultMapper.MappedResult(colorEffect, layers.get(colorEffect.getSource()));
    }

    static Object access$5200(String name) {
        // Logs the start of the step and returns the name so the next step receives it.
        com.microsoft.clarity.rp.q.c(TAG, "[" + name + "] start");
        return name;
    }

    static Object lambda$readVtoObjectInfo$13(Pair pair) {
        return pair.second;
    }

    static Object unpackPair(Pair pair) {
        return pair.first;
    }

    static Object access$67300(Pair pair) {
        return pair.second;
    }

    static Object loadPatternGroup(MakeupPatterns.PatternGroup group, MakeupSettings state, CameraController controller, int width, int height) {
        return applyLook(controller, state, group, width, height);
    }

    static Object access$34000(CameraController controller, MakeupSettings state, int width, int height, Pair pair) {
        // Only the effect id in the pair's first slot is used; the second slot is ignored.
        return toEffectSetting(controller, (EffectId) pair.first);
    }

    static Object access$43400(EffectCompositor compositor, int sn, DownloadCacheStrategy strategy, com.microsoft.clarity.eq.a task, List settings) {
        // A stale request stops here, before its settings are passed on.
        compositor.checkApplyTaskSN(sn);
        return settings;
    }

    static Object access$74000(EffectCompositor compositor, int sn, DownloadCacheStrategy strategy, com.microsoft.clarity.eq.a task, com.microsoft.clarity.np.t progress, com.microsoft.clarity.xt.a group) {
        compositor.checkApplyTaskSN(sn);
        return group.X();
    }

    /** Downloads the SKU of one setting. */
    static Object access$70400(EffectCompositor compositor, int sn, DownloadCacheStrategy strategy, com.microsoft.clarity.eq.a task, com.microsoft.clarity.np.t progress, VtoSetting setting) {
        compositor.checkApplyTaskSN(sn);
        // The sequence number is checked before starting, so a superseded chain downloads nothing.
        // The priority is always NORMAL, and the image source is read from the configuration at
        // call time.
        return ContentLoader.downloadSku(setting.productGuid, task, com.microsoft.clarity.np.s.c.NORMAL, PerfectLib.configuration.imageSource, ContentLoader.wrapProgressListener(progress));
    }

    static Object access$76600(EffectCompositor compositor, int sn, String lookGuid, DownloadCacheStrategy strategy, VtoApplier.DownloadAndApplyCallback callback, com.microsoft.clarity.eq.a task) {
        // Starts a fresh downloadAndApplyLook with a NOP hint callback. That call takes its own
        // sequence number and cancels the current download task, rather than reusing the given sn
        // and task.
        return compositor.downloadAndApplyLook(lookGuid, strategy, callback, VtoApplier.FunStickerActionHintCallback.NOP);
    }

    static Object access$76500(EffectCompositor compositor, Runnable runnable, ListenableFuture future) {
        // The runnable runs first, and only then is the future read.
        runnable.run();
        return com.microsoft.clarity.jp.c.d(future);
    }

    static Object access$69200(CameraController controller, ReshapeEffectId id) {
        // A single reshape id becomes a combined change that holds one setting.
        return createReshapeSetting(controller, Collections.singletonMap(id.effect, id.intensity));
    }

    static Object lambda$processVtoEffect$5(VtoSetting setting, com.microsoft.clarity.nq.a.a_2 guids) {
        // Builds a copy of the setting with the product and SKU guids taken from guids.
        return VtoSetting.builder(setting).setProductGuid(guids.a()).setSkuGuid(guids.c()).build();
    }

    static Object access$49200(VtoSetting setting, com.microsoft.clarity.nq.a.a_2 guids) {
        return lambda$processVtoEffect$5(setting, guids);
    }

    static Object access$70300(VtoSetting setting) {
        return setting.productGuid;
    }

    static Object settingToParameters(VtoSetting setting) {
        return com.microsoft.clarity.os.d.b(setting.parameter);
    }

    static Object buildSettingEffect(VtoSetting setting) {
        return toEffectIdFromSetting(setting);
    }

    /** The setting of a VTO setting whose SKU was loaded. */
    static Object applyVtoSetting(VtoSetting setting, CameraController controller, MakeupSettings state, int width, int height, com.microsoft.clarity.ar.a sku) {
        // Like toEffectIdFromSetting, but the SKU is already loaded, so no lookup happens here.
        final EffectId effectId = EffectId.newBuilder(PerfectEffect.fromCategoryAndSubType(com.microsoft.clarity.is.a.valueOfSkuFeatureType(sku.i()), com.microsoft.clarity.is.b.NONE))
                .setSkuSetGuid(setting.skuSetGuid).setSkuGuid(setting.productGuid).setSkuItemGuid(setting.skuGuid)
                .setParameter(setting.parameter).build();
        return toEffectSetting(controller, effectId);
    }

    static com.microsoft.clarity.dt.j applySetting(VtoSetting setting, CameraController controller, MakeupSettings state, int width, int height, com.microsoft.clarity.dt.h upstream) {
        return upstream.y(sku -> applyVtoSetting(setting, controller, state, width, height, (com.microsoft.clarity.ar.a) sku));
    }

    /** The size of a setting: the fixed width and height where they are set, else the input's. */
    static Object access$27900(int width, int height, CameraController.SizeInput input) {
        // Example: width 720, height 0 and an input of 1080x1920 give 720x1920. A zero or negative
        // value means the input's size is used.
        return new CameraController.SizeInput(width > 0 ? width : input.width, height > 0 ? height : input.height);
    }

    static Object access$19700(MakeupPatterns.HairDyeColor color) {
        return color.getColor();
    }

    static boolean isValidEffectPair(Pair pair) {
        // True only when the pair and both of its values are non-null.
        return pair != null && pair.first != null && pair.second != null;
    }

    static Object access$75000(EffectCompositor compositor, int sn, String stickerGuid, VtoApplier.FunStickerActionHintCallback callback, MakeupPatterns.PatternGroup group) {
        // The look is applied at size 0 by 0, the same size the instance methods pass.
        compositor.checkApplyTaskSN(sn);
        return applyLook(compositor.controller(), compositor.state(), group, 0, 0);
    }


    static void access$74700(VtoApplier.ApplyCallback callback, Throwable throwable) {
        notifyApplyFailure(callback, throwable);
    }

    static void access$74400(List settings, VtoApplier.ApplyCallback callback, Throwable throwable) {
        // Logs the settings at failure level, and a non-canceled error is then logged again by
        // notifyApplyFailure.
        com.microsoft.clarity.rp.q.f(TAG, "[apply] failed. settings=" + settings, throwable);
        notifyApplyFailure(callback, throwable);
    }

    static void onDownloadAndApplyError(String lookGuid, VtoApplier.DownloadAndApplyCallback callback, Throwable throwable) {
        lambda$applyCffBg$25(lookGuid, callback, throwable);
    }

    static void access$72300(VtoApplier.ReshapeIntensitiesCallback callback, Throwable throwable) {
        com.microsoft.clarity.rp.q.f(TAG, "[getReshapeIntensities] failed", throwable);
        callback.onFailure(throwable);
    }

    /** Reads the effects of the types once the renderer is ready, and hands them on. */
    static Object access$42600(Set types, MakeupSettings state, com.microsoft.clarity.gq.f renderer, boolean waitForRenderer, com.microsoft.clarity.ht.d callback) {
        // When waitForRenderer is false, the state is read at once without touching the renderer.
        if (waitForRenderer) {
            renderer.d();
        }
        final List<EffectId> effectIds = readEffectIds(types, state);
        // The callback sees the list before it is returned. An exception from the callback ends
        // this call instead of returning the list.
        try {
            callback.accept(effectIds);
        } catch (Exception e) {
            throw com.microsoft.clarity.rp.t.a(e);
        }
        return effectIds;
    }

    static Object buildCameraSession(CameraController controller, MakeupSettings state, List settings) {
        return new CameraController.EffectSettings(settings);
    }

    static Object mapFaceData(CameraController.FaceData faceData) {
        return faceData.type;
    }

    static Object access$70800(CameraController controller, MakeupSettings state, int width, int height, EffectConfig config, com.microsoft.clarity.xt.a group) {
        return group.X();
    }

    static void access$68300(EffectCompositor compositor, int sn, int level, EffectConfig config, DownloadCacheStrategy strategy, VtoApplier.ApplyCallback callback, com.microsoft.clarity.eq.a task, com.microsoft.clarity.np.t progress, List settings) {
        applyEffectTasks(compositor, sn, level, config, strategy, callback, task, progress, settings);
    }

    static boolean access$45600(EffectId effectId) {
        return isEffectIdApplicable(effectId);
    }

    /**
     * Despite the name, this checks only for a product guid other than EffectId.INVALID_ID; it
     * does not consult NON_SKU_TYPES.
     */
    static boolean isApplicable(EffectId effectId) {
        return lambda$null$12(effectId);
    }

    static boolean access$74900(EffectId effectId) {
        return lambda$null$12(effectId);
    }

    static Object mapEffectId(EffectId effectId) {
        return effectId.type;
    }

    static Object access$7300(EffectId effectId) {
        return effectId.getProductGuid();
    }

    static Object access$70600(CameraController controller, MakeupSettings state, int width, int height, EffectId effectId) {
        return toEffectSetting(controller, effectId);
    }

    static Object access$73300(EffectCompositor compositor, Map intensities) {
        return compositor.applyEffectMap(intensities);
    }

    /** The changes that set the intensities. */
    final Object applyEffectMap(Map intensities) {
        // Builds the same changes that setIntensities submits, from the instance's current
        // controller and state.
        final List settings = new ArrayList();
        for (Object setting : createIntensitySettings(controller(), state(), intensities)) {
            settings.add(((CameraController.FeatureSetting) setting).toEffectSetting());
        }
        return new CameraController.EffectSettings(settings);
    }

    /** The settings of a request that is still the latest. */
    final Object applyEffectList(int sn, EffectConfig config, List settings) {
        // Throws SkipCallbackException when sn is no longer the latest, so a stale list never
        // moves on.
        checkApplyTaskSN(sn);
        return settings;
    }

    static Object access$66100(EffectBundle.EffectSpec spec) {
        return spec.setting;
    }

    static Object access$67000(List list) {
        // A copy, so later changes to the source list don't reach the chain.
        return new ArrayList(list);
    }

    static void access$68000(EffectLogger logger, MakeupSettings state, List effectIds) {
        com.microsoft.clarity.rp.q.c(TAG, "[applied] look=" + logger.getLookGuid() + ", effectIds=" + effectIds);
    }

    static Object access$65700(EffectCompositor compositor, int sn, boolean showHint, List hints, List effectIds, int width, int height, VtoApplier.FunStickerActionHintCallback callback) {
        // Always passes simpleHint as false, so every hint is shown whenever showHint is true.
        return applyFunStickerHints(compositor, showHint, false, hints, callback);
    }

    static void access$67900(EffectCompositor compositor) {
        // Logs the look recorded last at the moment the picture was taken.
        com.microsoft.clarity.rp.q.c(TAG, "[takePicture] taken. look=" + compositor.lookTracker.getLookGuid());
    }

    static Object access$76200(com.microsoft.clarity.vs.c task) {
        return runNow(task);
    }

    static Object access$72700(Pair pair) {
        return pair.first;
    }

    static Object access$76700(CameraController controller, MakeupSettings state, int width, int height, Pair pair) {
        return access$34000(controller, state, width, height, pair);
    }

    static Object access$65900(MakeupPatterns.HairDyeColor color) {
        return color.getColor();
    }

    static Object access$53400(CameraController.CameraResult result) {
        return result;
    }

    static com.microsoft.clarity.dt.j transformApplyEffectIds(EffectCompositor compositor, boolean removeOldEffect, int sn, com.microsoft.clarity.dt.h upstream) {
        // Stops the chain once a newer request has taken the sequence number; otherwise the result
        // passes through.
        return upstream.l(result -> compositor.checkApplyTaskSN(sn));
    }

    static Object access$75600(VtoSetting setting) {
        return toEffectIdFromSetting(setting);
    }

    // ---------------------------------------------------------------------------------------
    // The live camera engine.

    private final MakeupCam makeupCam;
    /**
     * Set only in runLook, after a look's change was submitted, and reset by clearAllEffects.
     * Logging and reads report it.
     */
    private final EffectLogger lookTracker = new EffectLogger();
    /**
     * Every mutating request takes the next number. Chains compare their own number with the
     * latest through checkApplyTaskSN, so only the newest request can reach the camera or its
     * callback.
     */
    private final AtomicInteger applyTaskSN = new AtomicInteger();
    /**
     * Backed by a single-thread executor whose thread is named TAG#applyTaskExecutor. The apply
     * chains and read are all given this same scheduler.
     */
    private final com.microsoft.clarity.dt.g applyScheduler = com.microsoft.clarity.au.a.a(Executors.newSingleThreadExecutor(com.microsoft.clarity.ep.b.b(TAG + "#applyTaskExecutor")));
    /**
     * Only download requests replace this, each cancelling the one before. It starts as the same
     * value that download requests return when they fail early.
     */
    private Cancelable currentTask = com.microsoft.clarity.eq.a.e;
    /**
     * Written by setLipstickTransition. Volatile so that a write there is visible to other
     * threads.
     */
    private volatile int lipstickTransitionFrames;
    private volatile int lipstickTransitionColor;

    EffectCompositor(MakeupCam makeupCam) {
        this.makeupCam = makeupCam;
    }

    /**
     * Looked up on every call and never cached, so code inside a chain uses the camera's objects
     * as they are when it runs.
     */
    private CameraController controller() {
        return makeupCam.camera.getResultHolder();
    }

    /**
     * The makeup state that the readers and setting builders inspect. Like controller(), it is
     * looked up fresh on each call.
     */
    private MakeupSettings state() {
        return makeupCam.camera.getPipeline().getEffectState();
    }

    private void checkApplyTaskSN(int expected) {
        // Example: a request takes sn 5 and a newer one moves the counter to 6. The first chain's
        // next check sees 6 != 5 and throws, and its callback is never called.
        final int current = applyTaskSN.get();
        if (current != expected) {
            throw new SkipCallbackException("currentApplyTaskSN(" + current + ") != expectedApplyTaskSN(" + expected + ")");
        }
    }

    /** Submits the change to the camera and waits for it off the main thread. */
    private com.microsoft.clarity.dt.j submit(int expectedApplyTaskSN, CameraController.CameraResult change) {
        // The check sits right before the submit, so a superseded change never reaches the camera.
        // Once submitted, a change is not checked again.
        checkApplyTaskSN(expectedApplyTaskSN);
        return com.microsoft.clarity.qp.e.b(makeupCam.camera.submitRequest(change), com.microsoft.clarity.ep.a.ANY);
    }

    /** Runs the change chain and reports to the callback on the main thread. */
    private void run(String name, com.microsoft.clarity.dt.h chain, VtoApplier.ApplyCallback callback) {
        // The subscription is kept in makeupCam.disposables. The chain's result value is ignored,
        // and success always reports null.
        makeupCam.disposables.b(chain
                .z(com.microsoft.clarity.ft.a.a())
                .C(result -> {
                    com.microsoft.clarity.rp.q.c(TAG, "[" + name + "] complete");
                    callback.onSuccess(null);
                }, throwable -> {
                    // A superseded chain is only logged; every other error goes to the callback.
                    if (throwable instanceof SkipCallbackException) {
                        com.microsoft.clarity.rp.q.d(TAG, "[" + name + "] task canceled.", (Throwable) throwable);
                        return;
                    }
                    com.microsoft.clarity.rp.q.f(TAG, "[" + name + "] failed", (Throwable) throwable);
                    callback.onFailure((Throwable) throwable);
                }));
    }

    /**
     * Returns true, after logging, when either check throws. The caller's failure runnable is then
     * handed on rather than run inline. Callers run this before taking a sequence number, so a
     * call on a released camera does not cancel a chain that is already running.
     */
    private boolean failEarly(String name, Runnable notify) {
        try {
            com.microsoft.clarity.ep.e.a();
            makeupCam.checkNotReleased();
            return false;
        } catch (Throwable e) {
            com.microsoft.clarity.rp.q.f(TAG, "[" + name + "] failed", e);
            com.microsoft.clarity.cp.a.e(notify);
            return true;
        }
    }

    final void applyEffectIds(List<EffectId> effectIds, List<ReshapeEffectId> reshapeEffectIds, boolean removeOldEffect, VtoApplier.ApplyCallback callback, VtoApplier.FunStickerActionHintCallback hintCallback) {
        Objects.requireNonNull(effectIds, "effectIds can't be null");
        // The number is taken before any filtering, so this call supersedes every earlier request
        // even if all of its ids are fun stickers.
        final int sn = applyTaskSN.incrementAndGet();
        final List beautyEffectIds = new ArrayList();
        for (EffectId effectId : effectIds) {
            // Fun stickers are dropped here and are not applied by this chain.
            if (effectId.type != PerfectEffect.FUN_STICKER) {
                beautyEffectIds.add(effectId);
            }
        }
        // A null reshape list is treated as no reshapes.
        final Iterable reshapes = reshapeEffectIds == null ? Collections.emptyList() : reshapeEffectIds;
        // With removeOldEffect, every makeup type that is not named is cleared in the same change;
        // without it, only the named types change.
        run("applyEffectIds", createEffectIdTaskList(controller(), state(), removeOldEffect, beautyEffectIds, reshapes, 0, 0)
                .D(applyScheduler)
                .y(settings -> toApplyResult(CameraController.MAKEUP_TYPES, controller(), (List) settings, removeOldEffect))
                .p(result -> submit(sn, ((ApplyResult) result).effectSetting)), callback);
    }

    final void applySkus(List<VtoSetting> vtoSettings, EffectConfig effectConfig, VtoApplier.ApplyCallback callback) {
        Objects.requireNonNull(vtoSettings, "vtoSettings can't be null");
        if (failEarly("applySkus", () -> callback.onFailure(new IllegalStateException("MakeupCam is released.")))) {
            return;
        }
        final int sn = applyTaskSN.incrementAndGet();
        // clearOthers is false, so types not named by the settings keep their current effects.
        run("applySkus", createEffectTaskList(controller(), state(), 0, 0, vtoSettings, effectConfig)
                .D(applyScheduler)
                .y(settings -> toApplyResult(CameraController.MAKEUP_TYPES, controller(), (List) settings, false))
                .p(result -> submit(sn, ((ApplyResult) result).effectSetting)), callback);
    }

    /** Downloads the SKUs of the settings that are not cached yet, then applies them. */
    final Cancelable downloadAndApplySkus(List<VtoSetting> vtoSettings, EffectConfig effectConfig, DownloadCacheStrategy cacheStrategy, VtoApplier.ApplyCallback callback, com.microsoft.clarity.np.t traceGroup) {
        Objects.requireNonNull(vtoSettings, "vtoSettings can't be null");
        Objects.requireNonNull(cacheStrategy, "cacheStrategy can't be null");
        if (failEarly("downloadAndApplySkus", () -> callback.onFailure(new IllegalStateException("MakeupCam is released.")))) {
            return com.microsoft.clarity.eq.a.e;
        }
        // The previous download is cancelled and replaced before the sequence number moves, so
        // only one download task is tracked at a time.
        currentTask.cancel();
        final com.microsoft.clarity.eq.a task = new com.microsoft.clarity.eq.a("downloadAndApplySkus");
        currentTask = task;
        final int sn = applyTaskSN.incrementAndGet();
        // A copy, so later changes to the caller's list don't reach the chain. This copy is also
        // the value passed on to the setting conversion.
        final List<VtoSetting> copied = new ArrayList<>(vtoSettings);
        // The image source is read once, when the request is made, not when each download starts.
        final Configuration.ImageSource imageSource = PerfectLib.configuration.imageSource;
        run("downloadAndApplySkus", com.microsoft.clarity.dt.h.t(() -> {
            for (VtoSetting setting : copied) {
                // Checked before each SKU, so a newer request stops the remaining downloads
                // partway through the list.
                checkApplyTaskSN(sn);
                ContentLoader.downloadSku(setting.productGuid, task, com.microsoft.clarity.np.s.c.NORMAL, imageSource,
                        ContentLoader.wrapProgressListener(traceGroup)).d();
            }
            return copied;
        })
                .D(com.microsoft.clarity.au.a.b())
                .p(settings -> createEffectTaskList(controller(), state(), 0, 0, (List) settings, effectConfig))
                .z(applyScheduler)
                .y(settings -> toApplyResult(CameraController.MAKEUP_TYPES, controller(), (List) settings, false))
                .p(result -> submit(sn, ((ApplyResult) result).effectSetting)), callback);
        // The returned task lets the caller cancel; the next download request also cancels it
        // through currentTask.
        return task;
    }

    final void clearEffect(PerfectEffect effect, VtoApplier.ApplyCallback callback, VtoApplier.FunStickerActionHintCallback hintCallback) {
        Objects.requireNonNull(effect, "perfectEffect can't be null");
        if (failEarly("clearEffect", () -> callback.onFailure(new IllegalStateException("MakeupCam is released.")))) {
            return;
        }
        final int sn = applyTaskSN.incrementAndGet();
        // A fun sticker clears no makeup type, yet the request still takes a sequence number,
        // supersedes older requests and reports success.
        final List effects = effect == PerfectEffect.FUN_STICKER ? Collections.emptyList() : Collections.singletonList(effect);
        run("clearEffect", com.microsoft.clarity.dt.h.t(() -> createClearSettings(controller(), state(), effects))
                .D(applyScheduler)
                .p(change -> submit(sn, (CameraController.CameraResult) change)), callback);
    }

    final void clearAllEffects(VtoApplier.ApplyCallback callback, VtoApplier.FunStickerActionHintCallback hintCallback) {
        if (failEarly("clearAllEffects", () -> callback.onFailure(new IllegalStateException("MakeupCam is released.")))) {
            return;
        }
        final int sn = applyTaskSN.incrementAndGet();
        run("clearAllEffects", com.microsoft.clarity.dt.h.t(() -> {
            // The look guid is reset while the change is built, which is before submit's sequence
            // check, so it is reset even if a newer request then skips this change.
            lookTracker.reset();
            final List settings = new ArrayList();
            for (com.microsoft.clarity.is.a type : CameraController.MAKEUP_TYPES) {
                settings.add(controller().createClearSetting(type));
            }
            return new CameraController.EffectSettings(settings);
        })
                .D(applyScheduler)
                .p(change -> submit(sn, (CameraController.CameraResult) change)), callback);
    }

    final void setIntensities(Map<PerfectEffect, int[]> intensities, VtoApplier.ApplyCallback callback) {
        Objects.requireNonNull(intensities, "intensities can't be null");
        if (failEarly("setIntensities", () -> callback.onFailure(new IllegalStateException("MakeupCam is released.")))) {
            return;
        }
        final int sn = applyTaskSN.incrementAndGet();
        // Built inside the chain from the state at the time it runs, so the new intensities go
        // onto the colors present then.
        run("setIntensities", com.microsoft.clarity.dt.h.t(() -> {
            final List settings = new ArrayList();
            for (Object setting : createIntensitySettings(controller(), state(), intensities)) {
                settings.add(((CameraController.FeatureSetting) setting).toEffectSetting());
            }
            return new CameraController.EffectSettings(settings);
        })
                .D(applyScheduler)
                .p(change -> submit(sn, (CameraController.CameraResult) change)), callback);
    }

    final void setReshapeIntensities(Map<ReshapeEffect, Integer> intensities, VtoApplier.ApplyCallback callback) {
        Objects.requireNonNull(intensities, "intensities can't be null");
        if (failEarly("setReshapeIntensities", () -> callback.onFailure(new IllegalStateException("MakeupCam is released.")))) {
            return;
        }
        final int sn = applyTaskSN.incrementAndGet();
        // An empty map submits a change with no settings and still reports success.
        run("setReshapeIntensities", com.microsoft.clarity.dt.h.t(() -> createReshapeSetting(controller(), intensities))
                .D(applyScheduler)
                .p(change -> submit(sn, (CameraController.CameraResult) change)), callback);
    }

    /** Frames and color of the transition when the lipstick changes. */
    final void setLipstickTransition(int frameCount, int transitionColor) {
        lipstickTransitionFrames = frameCount;
        lipstickTransitionColor = transitionColor;
        com.microsoft.clarity.rp.q.c(TAG, "[setLipstickTransition] frames=" + frameCount + ", color=" + Integer.toHexString(transitionColor));
    }

    final void applyLook(String lookGuid, VtoApplier.DownloadAndApplyCallback callback, VtoApplier.FunStickerActionHintCallback hintCallback) {
        Objects.requireNonNull(lookGuid, "lookGuid can't be null");
        if (failEarly("applyLook", () -> callback.onFailure(new IllegalStateException("MakeupCam is released.")))) {
            return;
        }
        // currentTask is not cancelled here. A running download chain is stopped instead by its
        // next sequence check.
        final int sn = applyTaskSN.incrementAndGet();
        runLook(lookGuid, com.microsoft.clarity.dt.h.t(() -> {
            final com.microsoft.clarity.os.d look = ContentLoader.findLookById(lookGuid);
            // When look.d() is false, the chain fails with LookNotFoundException, which reaches
            // the callback because it is not a SkipCallbackException.
            if (!look.d()) {
                throw new com.renvivel.perfectlib.exceptions.LookNotFoundException("Can't find look=" + lookGuid);
            }
            return look.c();
        }), sn, callback);
    }

    final Cancelable downloadAndApplyLook(String lookGuid, DownloadCacheStrategy cacheStrategy, VtoApplier.DownloadAndApplyCallback callback, VtoApplier.FunStickerActionHintCallback hintCallback) {
        Objects.requireNonNull(lookGuid, "lookGuid can't be null");
        Objects.requireNonNull(cacheStrategy, "cacheStrategy can't be null");
        if (failEarly("downloadAndApplyLook", () -> callback.onFailure(new IllegalStateException("MakeupCam is released.")))) {
            return com.microsoft.clarity.eq.a.e;
        }
        currentTask.cancel();
        final com.microsoft.clarity.eq.a task = new com.microsoft.clarity.eq.a("downloadAndApplyLook");
        currentTask = task;
        final int sn = applyTaskSN.incrementAndGet();
        final Configuration.ImageSource imageSource = PerfectLib.configuration.imageSource;
        // Download progress goes straight to callback.downloadProgress. The image source was read
        // once, at request time.
        runLook(lookGuid, com.microsoft.clarity.dt.h.h(() -> ContentLoader.startLookDownload(lookGuid,
                callback::downloadProgress, cacheStrategy, imageSource, task))
                .D(com.microsoft.clarity.au.a.b()), sn, callback);
        return task;
    }

    /**
     * The sequence number is checked before the look's change is built and again in submit. The
     * look guid is recorded only after submit succeeds, so a failed or skipped look leaves the
     * previous guid in place.
     */
    private void runLook(String lookGuid, com.microsoft.clarity.dt.h lookSource, int sn, VtoApplier.DownloadAndApplyCallback callback) {
        makeupCam.disposables.b(lookSource
                .z(applyScheduler)
                .p(look -> {
                    checkApplyTaskSN(sn);
                    return com.microsoft.clarity.qp.e.b(applyLook(controller(), state(), (MakeupPatterns.PatternGroup) look, 0, 0), com.microsoft.clarity.ep.a.ANY);
                })
                .p(change -> submit(sn, (CameraController.CameraResult) change))
                .l(result -> lookTracker.setLookGuid(lookGuid))
                .z(com.microsoft.clarity.ft.a.a())
                .C(result -> {
                    com.microsoft.clarity.rp.q.c(TAG, "[applyLook] Look applied. lookGuid=" + lookGuid);
                    callback.onSuccess(null);
                }, throwable -> {
                    if (throwable instanceof SkipCallbackException) {
                        com.microsoft.clarity.rp.q.d(TAG, "[applyLook] task canceled. lookGuid=" + lookGuid, (Throwable) throwable);
                        return;
                    }
                    com.microsoft.clarity.rp.q.f(TAG, "[applyLook] failed. lookGuid=" + lookGuid, (Throwable) throwable);
                    callback.onFailure((Throwable) throwable);
                }));
    }

    /**
     * Reads share applyScheduler with the apply chains but take no sequence number, so a later
     * apply never skips them. Errors go to onError without any filtering.
     */
    private void read(String name, java.util.concurrent.Callable reader, com.microsoft.clarity.ht.d<Object> onSuccess, com.microsoft.clarity.ht.d<Throwable> onError) {
        makeupCam.disposables.b(com.microsoft.clarity.dt.h.t(reader)
                .D(applyScheduler)
                .z(com.microsoft.clarity.ft.a.a())
                .l(result -> com.microsoft.clarity.rp.q.c(TAG, "[" + name + "] complete"))
                .C(onSuccess, onError));
    }

    /**
     * Runs the task on the calling thread first, so its result exists before it is read.
     */
    private static Object runNow(com.microsoft.clarity.vs.c task) {
        task.run();
        return com.microsoft.clarity.jp.c.d(task);
    }

    final void getEffectIds(VtoApplier.EffectIdCallback callback) {
        // Reports every active, non-reshape makeup type as an effect id.
        read("getEffectIds", () -> readEffectIds(CameraController.MAKEUP_TYPES, state()),
                effectIds -> callback.onSuccess((List) effectIds), callback::onFailure);
    }

    final void getProductIds(VtoApplier.ProductIdCallback callback) {
        // One ProductId for each effect id that getEffectIds would report.
        read("getProductIds", () -> {
            final List<ProductId> productIds = new ArrayList<>();
            for (EffectId effectId : readEffectIds(CameraController.MAKEUP_TYPES, state())) {
                productIds.add(new ProductId(effectId));
            }
            return productIds;
        }, productIds -> callback.onSuccess((List) productIds), callback::onFailure);
    }

    final void getIntensities(VtoApplier.IntensitiesCallback callback) {
        // Intensities are keyed by PerfectEffect and built from the same readEffectIds pass over
        // all makeup types.
        read("getIntensities", () -> runNow(createEffectIdFuture(makeupCam.camera.getPipeline(), state())),
                intensities -> callback.onSuccess((Map) intensities), callback::onFailure);
    }

    final void getReshapeEffectIds(VtoApplier.ReshapeEffectIdCallback callback) {
        read("getReshapeEffectIds", () -> runNow(createReshapeFuture(state())),
                ids -> callback.onSuccess((List) ids), callback::onFailure);
    }

    final void getReshapeIntensities(VtoApplier.ReshapeIntensitiesCallback callback) {
        // Only active reshape effects appear; an inactive one is left out rather than given zero.
        read("getReshapeIntensities", () -> {
            final Map<ReshapeEffect, Integer> intensities = new EnumMap<>(ReshapeEffect.class);
            for (ReshapeEffect effect : ReshapeEffect.values()) {
                if (state().isActive(effect.feature)) {
                    intensities.put(effect, state().getIntensityByFeature(effect.feature));
                }
            }
            return intensities;
        }, intensities -> callback.onSuccess((Map) intensities), callback::onFailure);
    }
}
