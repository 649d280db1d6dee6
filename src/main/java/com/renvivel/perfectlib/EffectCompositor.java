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
    private static final String TAG = "EffectCompositor";

    /** Remembers the look applied last, so reads can report it. */
    static final class EffectLogger {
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

            EffectSpec(EffectId effectId, CameraController.EffectSetting setting) {
                this.effectId = effectId;
                this.setting = setting;
            }
        }
    }

    /** One change of the renderer, with the types it sets. */
    static final class ApplyResult {
        final CameraController.CameraResult effectSetting;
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
        return Color.parseColor(color.startsWith("#") ? color : "#" + color);
    }

    /**
     * The setting of one effect id: its colors, each with the intensity at the same position (or
     * the first one), on the makeup type of the effect.
     */
    static CameraController.EffectSetting toEffectSetting(CameraController controller, EffectId effectId) {
        final com.microsoft.clarity.is.a type = effectId.type.effectCategory;
        final int intensity = effectId.intensities.isEmpty() ? MakeupSettings.getDefaultIntensity(type) : effectId.intensities.get(0);
        final List<MakeupPatterns.HairDyeColor> colors = new ArrayList<>();
        for (int i = 0; i < effectId.colors.size(); i++) {
            final MakeupPatterns.HairDyeColor color = new MakeupPatterns.HairDyeColor(parseColor(effectId.colors.get(i)));
            color.setIntensity(i < effectId.intensities.size() ? effectId.intensities.get(i) : intensity);
            colors.add(color);
        }
        return controller.createSetting(type, colors, intensity, effectId.parameter);
    }

    /** The effect id of a VTO setting, typed by the SKU it names. */
    static EffectId toEffectIdFromSetting(VtoSetting setting) {
        final com.microsoft.clarity.ar.a sku = ContentLoader.getSkuForSetting(setting);
        final PerfectEffect effect = PerfectEffect.fromCategoryAndSubType(com.microsoft.clarity.is.a.valueOfSkuFeatureType(sku.i()), com.microsoft.clarity.is.b.NONE);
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
            for (Object effectId : effectIds) {
                settings.add(toEffectSetting(controller, (EffectId) effectId));
            }
            final Map<ReshapeEffect, Integer> reshapes = new EnumMap<>(ReshapeEffect.class);
            for (Object id : reshapeEffectIds) {
                reshapes.put(((ReshapeEffectId) id).effect, ((ReshapeEffectId) id).intensity);
            }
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
            final Set<com.microsoft.clarity.is.a> named = new java.util.HashSet<>();
            for (Object setting : settings) {
                if (setting instanceof CameraController.EffectSetting && ((CameraController.EffectSetting) setting).type != null) {
                    named.add(((CameraController.EffectSetting) setting).type);
                }
            }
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
        return upstream -> upstream.l(result -> com.microsoft.clarity.rp.q.c(TAG,
                "[trackEffects] look=" + logger.getLookGuid() + ", active=" + state.getActiveFeatures()));
    }

    /** The effect ids of the applied types, read where the executor runs. */
    static com.microsoft.clarity.dt.h createEffectFuture(Set types, MakeupSettings state, com.microsoft.clarity.gq.f renderer, Executor executor, boolean mappingMode) {
        final com.microsoft.clarity.vs.c task = com.microsoft.clarity.vs.c.a(() -> readEffectIds(types, state));
        return com.microsoft.clarity.dt.h.h(() -> {
            executor.execute(task);
            return com.microsoft.clarity.qp.e.b(task, com.microsoft.clarity.ep.a.ANY);
        });
    }

    static List<EffectId> readEffectIds(Set types, MakeupSettings state) {
        final List<EffectId> effectIds = new ArrayList<>();
        for (Object type : types) {
            final com.microsoft.clarity.is.a makeupType = (com.microsoft.clarity.is.a) type;
            if (!state.isActive(makeupType) || isReshapeType(makeupType)) {
                continue;
            }
            final List<String> colors = new ArrayList<>();
            final List<Integer> intensities = new ArrayList<>();
            final List list = state.getListByFeature(makeupType);
            if (list != null) {
                for (Object item : list) {
                    final MakeupPatterns.HairDyeColor color = (MakeupPatterns.HairDyeColor) item;
                    colors.add(color.toHexString());
                    intensities.add(color.getIntensity());
                }
            }
            if (intensities.isEmpty()) {
                intensities.add(state.getIntensityByFeature(makeupType));
            }
            effectIds.add(EffectId.newBuilder(PerfectEffect.fromCategoryAndSubType(makeupType, com.microsoft.clarity.is.b.NONE))
                    .setColors(colors).setIntensities(intensities).build());
        }
        return effectIds;
    }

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
            final Map<PerfectEffect, int[]> intensities = new EnumMap<>(PerfectEffect.class);
            for (EffectId effectId : readEffectIds(CameraController.MAKEUP_TYPES, state)) {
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
        final com.microsoft.clarity.vs.c task = com.microsoft.clarity.vs.c.a(() -> {
            final List<ProductId> productIds = new ArrayList<>();
            for (EffectId effectId : readEffectIds(types, state)) {
                productIds.add(new ProductId(effectId));
            }
            return productIds;
        });
        return Pair.create(task, task);
    }

    /** The change that sets one type per color effect of the look. */
    static ListenableFuture applyLook(CameraController controller, MakeupSettings state, MakeupPatterns.PatternGroup look, int width, int height) {
        final List settings = new ArrayList();
        for (com.microsoft.clarity.is.a type : CameraController.MAKEUP_TYPES) {
            settings.add(controller.createClearSetting(type));
        }
        for (MakeupPatterns.ColorEffect colorEffect : look.getItems()) {
            final int intensity = colorEffect.getIntensities() == null ? MakeupSettings.getDefaultIntensity(colorEffect.getSource()) : colorEffect.getIntensityValue();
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
            if (!state.isActive(type) || values == null || values.length == 0) {
                continue;
            }
            final List colors = state.getListByFeature(type);
            final List copies = new ArrayList();
            if (colors != null) {
                for (int i = 0; i < colors.size(); i++) {
                    final MakeupPatterns.HairDyeColor copy = new MakeupPatterns.HairDyeColor((MakeupPatterns.HairDyeColor) colors.get(i));
                    copy.setIntensity(values[Math.min(i, values.length - 1)]);
                    copies.add(copy);
                }
            }
            final CameraController.EffectSetting setting = controller.createSetting(type, copies, values[0], state.getObjectByFeature(type));
            settings.add((CameraController.FeatureSetting) () -> setting);
        }
        return settings;
    }

    /** One change that sets the reshape intensities. */
    static CameraController.EffectSetting createReshapeSetting(CameraController controller, Map intensities) {
        final List settings = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) intensities.entrySet()) {
            final ReshapeEffect effect = (ReshapeEffect) entry.getKey();
            final int intensity = effect.readIntensity((Integer) entry.getValue());
            settings.add(controller.createSetting(effect.feature, Collections.emptyList(), intensity, null));
        }
        return new CameraController.EffectSettings(settings);
    }

    /** One change that clears the types of the effects. */
    static CameraController.CameraResult createClearSettings(CameraController controller, MakeupSettings state, List effects) {
        final List settings = new ArrayList();
        for (Object effect : effects) {
            settings.add(controller.createClearSetting(((PerfectEffect) effect).effectCategory));
        }
        return new CameraController.EffectSettings(settings);
    }

    // ---------------------------------------------------------------------------------------
    // The live camera engine.

    private final MakeupCam makeupCam;
    private final EffectLogger lookTracker = new EffectLogger();
    private final AtomicInteger applyTaskSN = new AtomicInteger();
    private final com.microsoft.clarity.dt.g applyScheduler = com.microsoft.clarity.au.a.a(Executors.newSingleThreadExecutor(com.microsoft.clarity.ep.b.b(TAG + "#applyTaskExecutor")));
    private Cancelable currentTask = com.microsoft.clarity.eq.a.e;
    private volatile int lipstickTransitionFrames;
    private volatile int lipstickTransitionColor;

    EffectCompositor(MakeupCam makeupCam) {
        this.makeupCam = makeupCam;
    }

    private CameraController controller() {
        return makeupCam.camera.getResultHolder();
    }

    private MakeupSettings state() {
        return makeupCam.camera.getPipeline().getEffectState();
    }

    private void checkApplyTaskSN(int expected) {
        final int current = applyTaskSN.get();
        if (current != expected) {
            throw new SkipCallbackException("currentApplyTaskSN(" + current + ") != expectedApplyTaskSN(" + expected + ")");
        }
    }

    /** Submits the change to the camera and waits for it off the main thread. */
    private com.microsoft.clarity.dt.j submit(int expectedApplyTaskSN, CameraController.CameraResult change) {
        checkApplyTaskSN(expectedApplyTaskSN);
        return com.microsoft.clarity.qp.e.b(makeupCam.camera.submitRequest(change), com.microsoft.clarity.ep.a.ANY);
    }

    /** Runs the change chain and reports to the callback on the main thread. */
    private void run(String name, com.microsoft.clarity.dt.h chain, VtoApplier.ApplyCallback callback) {
        makeupCam.disposables.b(chain
                .z(com.microsoft.clarity.ft.a.a())
                .C(result -> {
                    com.microsoft.clarity.rp.q.c(TAG, "[" + name + "] complete");
                    callback.onSuccess(null);
                }, throwable -> {
                    if (throwable instanceof SkipCallbackException) {
                        com.microsoft.clarity.rp.q.d(TAG, "[" + name + "] task canceled.", (Throwable) throwable);
                        return;
                    }
                    com.microsoft.clarity.rp.q.f(TAG, "[" + name + "] failed", (Throwable) throwable);
                    callback.onFailure((Throwable) throwable);
                }));
    }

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
        final int sn = applyTaskSN.incrementAndGet();
        final List beautyEffectIds = new ArrayList();
        for (EffectId effectId : effectIds) {
            if (effectId.type != PerfectEffect.FUN_STICKER) {
                beautyEffectIds.add(effectId);
            }
        }
        final Iterable reshapes = reshapeEffectIds == null ? Collections.emptyList() : reshapeEffectIds;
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
        currentTask.cancel();
        final com.microsoft.clarity.eq.a task = new com.microsoft.clarity.eq.a("downloadAndApplySkus");
        currentTask = task;
        final int sn = applyTaskSN.incrementAndGet();
        final List<VtoSetting> copied = new ArrayList<>(vtoSettings);
        final Configuration.ImageSource imageSource = PerfectLib.configuration.imageSource;
        run("downloadAndApplySkus", com.microsoft.clarity.dt.h.t(() -> {
            for (VtoSetting setting : copied) {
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
        return task;
    }

    final void clearEffect(PerfectEffect effect, VtoApplier.ApplyCallback callback, VtoApplier.FunStickerActionHintCallback hintCallback) {
        Objects.requireNonNull(effect, "perfectEffect can't be null");
        if (failEarly("clearEffect", () -> callback.onFailure(new IllegalStateException("MakeupCam is released.")))) {
            return;
        }
        final int sn = applyTaskSN.incrementAndGet();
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
        final int sn = applyTaskSN.incrementAndGet();
        runLook(lookGuid, com.microsoft.clarity.dt.h.t(() -> {
            final com.microsoft.clarity.os.d look = ContentLoader.findLookById(lookGuid);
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
        runLook(lookGuid, com.microsoft.clarity.dt.h.h(() -> ContentLoader.startLookDownload(lookGuid,
                callback::downloadProgress, cacheStrategy, imageSource, task))
                .D(com.microsoft.clarity.au.a.b()), sn, callback);
        return task;
    }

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

    private void read(String name, java.util.concurrent.Callable reader, com.microsoft.clarity.ht.d<Object> onSuccess, com.microsoft.clarity.ht.d<Throwable> onError) {
        makeupCam.disposables.b(com.microsoft.clarity.dt.h.t(reader)
                .D(applyScheduler)
                .z(com.microsoft.clarity.ft.a.a())
                .l(result -> com.microsoft.clarity.rp.q.c(TAG, "[" + name + "] complete"))
                .C(onSuccess, onError));
    }

    private static Object runNow(com.microsoft.clarity.vs.c task) {
        task.run();
        return com.microsoft.clarity.jp.c.d(task);
    }

    final void getEffectIds(VtoApplier.EffectIdCallback callback) {
        read("getEffectIds", () -> readEffectIds(CameraController.MAKEUP_TYPES, state()),
                effectIds -> callback.onSuccess((List) effectIds), callback::onFailure);
    }

    final void getProductIds(VtoApplier.ProductIdCallback callback) {
        read("getProductIds", () -> {
            final List<ProductId> productIds = new ArrayList<>();
            for (EffectId effectId : readEffectIds(CameraController.MAKEUP_TYPES, state())) {
                productIds.add(new ProductId(effectId));
            }
            return productIds;
        }, productIds -> callback.onSuccess((List) productIds), callback::onFailure);
    }

    final void getIntensities(VtoApplier.IntensitiesCallback callback) {
        read("getIntensities", () -> runNow(createEffectIdFuture(makeupCam.camera.getPipeline(), state())),
                intensities -> callback.onSuccess((Map) intensities), callback::onFailure);
    }

    final void getReshapeEffectIds(VtoApplier.ReshapeEffectIdCallback callback) {
        read("getReshapeEffectIds", () -> runNow(createReshapeFuture(state())),
                ids -> callback.onSuccess((List) ids), callback::onFailure);
    }

    final void getReshapeIntensities(VtoApplier.ReshapeIntensitiesCallback callback) {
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
