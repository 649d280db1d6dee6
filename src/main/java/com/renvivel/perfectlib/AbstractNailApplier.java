/*
 * Drives nail virtual try-on for a hand renderer. Each public entry point checks the calling
 * thread and initialization, wraps the callback with ProxyFactory, runs prepare(), then queues
 * work on one of two per-instance single-thread schedulers and reports the outcome on the Android
 * main thread. Looks and SKU lists are fetched on the download scheduler unless the cache strategy
 * is CACHE_ONLY. They are then turned into a HandARParameters value whose five per-finger
 * nail_pbr_finish slots are filled from palettes, patterns and wearing styles. renderParameters
 * hands that value to the subclass's renderFuture and stores it as handParameters, the state that
 * later merges, intensity edits, clears and queries start from. Two atomic serial counters let a
 * newer request make older queued ones end with SkipCallbackException, which is logged and never
 * reaches the callback.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import com.torletro.clgpuimage.hand.CLHandARFilter;
import com.microsoft.clarity.analytics.AnalyticsSession;
import com.microsoft.clarity.analytics.NailAnalytics;
import com.microsoft.clarity.base.Preconditions;
import com.microsoft.clarity.base.Result;
import com.microsoft.clarity.cancellation.NamedCancelable;
import com.microsoft.clarity.collect.ListUtils;
import com.microsoft.clarity.collect.MapUtils;
import com.microsoft.clarity.collect.SetUtils;
import com.microsoft.clarity.disposables.CompositeDisposable;
import com.microsoft.clarity.disposables.Disposable;
import com.microsoft.clarity.disposables.Disposables;
import com.microsoft.clarity.download.DownloadTask;
import com.microsoft.clarity.effectsettings.NumberParser;
import com.microsoft.clarity.effectsettings.Settings;
import com.microsoft.clarity.feature.FeatureType;
import com.microsoft.clarity.futures.FutureUtils;
import com.microsoft.clarity.json.extras.ExtrasRegistry;
import com.microsoft.clarity.look.LookType;
import com.microsoft.clarity.mainthread.MainThreadExecutor;
import com.microsoft.clarity.nail.NailPayload;
import com.microsoft.clarity.palette.PaletteMetadata.PaletteExtraInfo;
import com.microsoft.clarity.pattern.PaletteRepository;
import com.microsoft.clarity.pattern.PatternItem;
import com.microsoft.clarity.proxy.ProxyFactory;
import com.microsoft.clarity.reactive.Flowable;
import com.microsoft.clarity.reactive.Observable;
import com.microsoft.clarity.reactive.Scheduler;
import com.microsoft.clarity.reactive.Single;
import com.microsoft.clarity.repository.LookRepository;
import com.microsoft.clarity.repository.MakeupRepository;
import com.microsoft.clarity.rxandroid.AndroidSchedulers;
import com.microsoft.clarity.rxschedulers.Schedulers;
import com.microsoft.clarity.sku.SkuEntry;
import com.microsoft.clarity.sku.SkuExtra.Style.Nail.WearingStyle;
import com.microsoft.clarity.sku.SkuRepository;
import com.microsoft.clarity.threading.ThreadChecker;
import com.microsoft.clarity.threading.ThreadNames;
import com.microsoft.clarity.utility.CollectionUtils;
import com.microsoft.clarity.utility.Logger;
import com.renvivel.perfectlib.database.YMKDatabase;
import com.renvivel.perfectlib.exceptions.LookNotFoundException;
import com.renvivel.perfectlib.internal.SkipCallbackException;
import com.renvivel.perfectlib.makeupcam.camera.MakeupPatterns;
import com.renvivel.thirdparty.com.google.common.util.concurrent.ListenableFuture;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Subclasses supply checkInitialized and renderFuture, and may override prepare; the request flow,
 * parameter building and rendering bookkeeping are shared here. Downloads and applies each run on
 * their own single-thread executor, so two apply tasks of one instance never overlap and they run
 * in the order they were queued.
 */
abstract class AbstractNailApplier extends NailVtoApplier {

    /**
     * Used both as the log tag and as the prefix of the two executor thread names built in the
     * constructor.
     */
    final String tag;
    /**
     * Configuration given to every AnalyticsSession opened around NailAnalytics.track in the apply
     * paths.
     */
    final AnalyticsSession.Config analyticsSession;

    @Override
    public void getEffectIds(final EffectIdCallback callback) {
        // These checks run before the callback is wrapped, so a wrong thread, an uninitialized
        // applier or a null callback fails synchronously in the caller instead of reaching
        // onFailure.
        ThreadChecker.check();
        checkInitialized();
        Objects.requireNonNull(callback, "callback can't be null");

        final EffectIdCallback safeCallback = (EffectIdCallback) ProxyFactory.wrap(EffectIdCallback.class, callback);

        try {
            // A prepare failure is posted to the main thread rather than reported inline, so in
            // this method onFailure arrives asynchronously on both the prepare path and the task
            // path.
            prepare();
        } catch (Throwable e) {
            MainThreadExecutor.post(() -> {
                Logger.errorWithCause(tag, "[getEffectIds] failed", e);
                safeCallback.onFailure(e);
            });
            return;
        }

        // mappingMode is read on the calling thread when the request is made, so a configuration
        // change after this call does not alter the queued task.
        final boolean mappingMode = PerfectLib.configuration.mappingMode;
        // The lambda reads the handParameters field when it runs on applyScheduler. Because that
        // scheduler is single-threaded, the task runs after any apply queued earlier and sees the
        // parameters that apply stored.
        final Disposable getEffectIdsDisposable = Observable.fromCallable(
            () -> collectEffectIds(mappingMode, handParameters)
        ).subscribeOn(
            applyScheduler
        ).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(
            effectIds -> {
                Logger.info(tag, "[getEffectIds] complete");
                safeCallback.onSuccess(effectIds);
            },
            e -> {
                // SkipCallbackException marks a superseded task, so it is only logged at debug
                // level and the callback is not told; every subscriber in this class treats it the
                // same way.
                if (e instanceof SkipCallbackException) {
                    Logger.debug(tag, "[getEffectIds] task canceled", e);
                    return;
                }
                Logger.errorWithCause(tag, "[getEffectIds] failed", e);
                safeCallback.onFailure(e);
            }
        );
        // Registering the subscription in the shared CompositeDisposable lets whoever owns that
        // container dispose of pending requests together.
        taskDisposables.add(getEffectIdsDisposable);
    }

    @Override
    public void getProductIds(final ProductIdCallback callback) {
        ThreadChecker.check();
        checkInitialized();
        Objects.requireNonNull(callback, "callback can't be null");

        final ProductIdCallback safeCallback = (ProductIdCallback) ProxyFactory.wrap(ProductIdCallback.class, callback);

        try {
            prepare();
        } catch (Throwable e) {
            MainThreadExecutor.post(() -> {
                Logger.errorWithCause(tag, "[getProductIds] failed", e);
                safeCallback.onFailure(e);
            });
            return;
        }

        final boolean mappingMode = PerfectLib.configuration.mappingMode;
        final Disposable getProductIdsDisposable = Observable.fromCallable(
            () -> collectProductIds(mappingMode)
        ).subscribeOn(
            applyScheduler
        ).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(
            productIds -> {
                Logger.info(tag, "[getProductIds] complete");
                safeCallback.onSuccess(productIds);
            },
            e -> {
                if (e instanceof SkipCallbackException) {
                    Logger.debug(tag, "[getProductIds] task canceled", e);
                    return;
                }
                Logger.errorWithCause(tag, "[getProductIds] failed", e);
                safeCallback.onFailure(e);
            }
        );
        taskDisposables.add(getProductIdsDisposable);
    }

    @Override
    public Cancelable apply(final LookSetting lookSetting, final DownloadAndApplyCallback callback) {
        ThreadChecker.check();
        checkInitialized();
        Objects.requireNonNull(lookSetting, "lookSetting can't be null");
        final DownloadAndApplyCallback safeCallback = (DownloadAndApplyCallback) ProxyFactory.wrap(
            DownloadAndApplyCallback.class, callback != null ? callback : DownloadAndApplyCallback.NOP);

        try {
            prepare();
        } catch (final Throwable e) {
            MainThreadExecutor.post(() -> {
                Logger.errorWithCause(tag, "[apply] failed", e);
                safeCallback.onFailure(e);
            });
            return NamedCancelable.EMPTY;
        }

        final DownloadCacheStrategy cacheStrategy = PerfectLib.downloadCacheStrategy;
        Logger.info(tag, "[apply] lookSetting=" + lookSetting + ", cacheStrategy=" + cacheStrategy);

        final String lookGuid = lookSetting.getLookGuid();
        final Disposable disposable;

        // Cache-only requests skip the download stage entirely. They bump only applyTaskSn and
        // neither touch downloadTaskSn nor cancel a running download. They return
        // NamedCancelable.EMPTY, so the caller has no handle to cancel them.
        if (cacheStrategy == DownloadCacheStrategy.CACHE_ONLY) {
            final int expectedApplyTaskSN = applyTaskSn.incrementAndGet();
            disposable = Observable.fromCallable(
                () -> applyCachedLook(expectedApplyTaskSN, lookGuid)
            ).subscribeOn(
                applyScheduler
            ).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe(
                result -> {
                    Logger.info(tag, "[applyLookGuid] complete. lookGuid=" + lookGuid);
                    safeCallback.onSuccess((Bitmap) result.orNull());
                },
                e -> {
                    if (e instanceof SkipCallbackException) {
                        Logger.debug(tag, "[applyLookGuid] task canceled. lookGuid=" + lookGuid, e);
                        return;
                    }
                    Logger.errorWithCause(tag, "[applyLookGuid] failed. lookGuid=" + lookGuid, e);
                    safeCallback.onFailure(e);
                }
            );
            taskDisposables.add(disposable);
            return NamedCancelable.EMPTY;
        }

        // Both counters are bumped before anything is queued. Example: request A takes download 3
        // and apply 5; request B then takes 4 and 6. If A's download has not started yet,
        // checkDownloadTaskSn(3) sees 4 and throws; if A already reached the apply stage,
        // checkApplyTaskSn(5) sees 6 and throws. Either way only B reaches the callback.
        final int expectedDownloadTaskSN = downloadTaskSn.incrementAndGet();
        final int expectedApplyTaskSN = applyTaskSn.incrementAndGet();

        // Cancels the previous request's download before the field is replaced, so at most the
        // newest download keeps its live cancelable here.
        applyCancelable.cancel();
        final NamedCancelable applyCancelable = new NamedCancelable("downloadAndApplyLook");
        this.applyCancelable = applyCancelable;

        {
            final LookHandler lookHandler = LookHandler.getInstance();
            if (lookHandler != null) {
                Logger.info(tag, "[cancelOnReleased] add cancelable \"" + applyCancelable + "\" to taskDisposables");
                lookHandler.nailLookHandler.compositeDisposable.add(
                    Disposables.fromRunnable(applyCancelable::cancel)
                );
            } else {
                Logger.info(tag, "[cancelOnReleased] cancelable \"" + applyCancelable + "\" cancel directly");
                applyCancelable.cancel();
            }
        }

        // The download runs on downloadScheduler and blocks there, the parameter building and
        // render run on applyScheduler, and the result is delivered on the main thread. Downloads
        // therefore queue behind other downloads but not behind renders.
        disposable = Observable.fromCallable(
            () -> downloadLook(
                expectedDownloadTaskSN,
                lookGuid,
                cacheStrategy,
                safeCallback,
                applyCancelable
            )
        ).subscribeOn(
            downloadScheduler
        ).observeOn(
            applyScheduler
        ).map(
            look -> applyDownloadedLook(expectedApplyTaskSN, lookGuid, look)
        ).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(
            result -> {
                Logger.info(tag, "[downloadAndApplyLook] complete. lookGuid=" + lookGuid);
                // result is a Result built by renderParameters; orNull yields the rendered Bitmap,
                // or null when the Result is empty.
                safeCallback.onSuccess((Bitmap) result.orNull());
            },
            e -> {
                if (e instanceof SkipCallbackException) {
                    Logger.debug(tag, "[downloadAndApplyLook] task canceled. lookGuid=" + lookGuid, e);
                    return;
                }
                Logger.errorWithCause(tag, "[downloadAndApplyLook] failed. lookGuid=" + lookGuid, e);
                safeCallback.onFailure(e);
            }
        );
        taskDisposables.add(disposable);
        // Returns the same cancelable stored in the field, so canceling it from outside and
        // replacing it via a later apply act on one object.
        return applyCancelable;
    }

    @Override
    public Cancelable apply(final List<VtoSetting> vtoSettings, final ApplyCallback callback) {
        ThreadChecker.check();
        checkInitialized();
        Objects.requireNonNull(vtoSettings, "vtoSettings can't be null");
        final ApplyCallback safeCallback = (ApplyCallback) ProxyFactory.wrap(ApplyCallback.class, orNopCallback(callback));
        final List<VtoSetting> copiedVtoSettings = ListUtils.copyOf(vtoSettings);

        try {
            prepare();
        } catch (final Throwable e) {
            MainThreadExecutor.post(() -> {
                Logger.errorWithCause(tag, "[apply] failed", e);
                safeCallback.onFailure(e);
            });
            return NamedCancelable.EMPTY;
        }

        final DownloadCacheStrategy cacheStrategy = PerfectLib.downloadCacheStrategy;
        Logger.info(tag, "[apply] copiedVtoSettings=" + copiedVtoSettings + ", cacheStrategy=" + cacheStrategy);
        final Disposable disposable;

        // As in the look overload, CACHE_ONLY resolves settings without downloading and leaves
        // downloadTaskSn and the current download cancelable untouched.
        if (cacheStrategy == DownloadCacheStrategy.CACHE_ONLY) {
            final int expectedApplyTaskSN = applyTaskSn.incrementAndGet();
            disposable = Observable.fromCallable(
                () -> applyVtoSettings(expectedApplyTaskSN, copiedVtoSettings)
            ).subscribeOn(
                applyScheduler
            ).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe(
                result -> {
                    Logger.info(tag, "[applySkus] complete");
                    safeCallback.onSuccess((Bitmap) result.orNull());
                },
                e -> {
                    if (e instanceof SkipCallbackException) {
                        Logger.debug(tag, "[applySkus] task canceled", e);
                        return;
                    }
                    Logger.errorWithCause(tag, "[applySkus] failed", e);
                    safeCallback.onFailure(e);
                }
            );
            taskDisposables.add(disposable);
            return NamedCancelable.EMPTY;
        }

        final int expectedDownloadTaskSN = downloadTaskSn.incrementAndGet();
        final int expectedApplyTaskSN = applyTaskSn.incrementAndGet();

        applyCancelable.cancel();
        final NamedCancelable applyCancelable = new NamedCancelable("downloadAndApplySkus");
        this.applyCancelable = applyCancelable;
        // Gives the cancelable to SkuHandler.cancelOnReleased instead of the inline look-handler
        // block used by the look overload.
        SkuHandler.cancelOnReleased(applyCancelable);

        // downloadSkus returns the resolved settings, which the map stage passes on to
        // applyDownloadedVtoSettings; the SKU ids are therefore resolved once, on the download
        // thread.
        disposable = Observable.fromCallable(
            () -> downloadSkus(
                expectedDownloadTaskSN,
                copiedVtoSettings,
                cacheStrategy,
                applyCancelable
            )
        ).subscribeOn(
            downloadScheduler
        ).observeOn(
            applyScheduler
        ).map(
            resolvedSettings -> applyDownloadedVtoSettings(expectedApplyTaskSN, resolvedSettings)
        ).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(
            result -> {
                Logger.info(tag, "[applySkus] complete");
                safeCallback.onSuccess((Bitmap) result.orNull());
            },
            e -> {
                if (e instanceof SkipCallbackException) {
                    Logger.debug(tag, "[applySkus] task canceled", e);
                    return;
                }
                Logger.errorWithCause(tag, "[applySkus] failed", e);
                safeCallback.onFailure(e);
            }
        );
        taskDisposables.add(disposable);
        return applyCancelable;
    }

    @Override
    public void applyEffectIds(List<EffectId> effectIds, boolean exclusiveApply, ApplyCallback callback) {
        ThreadChecker.check();
        checkInitialized();
        Objects.requireNonNull(effectIds, "effectIds can't be null");
        final ApplyCallback safeCallback = (ApplyCallback) ProxyFactory.wrap(ApplyCallback.class, orNopCallback(callback));
        final List<EffectId> copiedEffectIds = ListUtils.copyOf(effectIds);

        try {
            prepare();
        } catch (Throwable e) {
            MainThreadExecutor.post(() -> {
                Logger.errorWithCause(tag, "[applyEffectIds] failed", e);
                safeCallback.onFailure(e);
            });
            return;
        }

        // Only the apply counter is bumped because this path downloads nothing; it still
        // supersedes any apply queued earlier, including the apply stage of a pending download
        // request.
        final int expectedApplyTaskSN = applyTaskSn.incrementAndGet();
        Disposable disposable = Observable.fromCallable(
            () -> applyEffectIdList(
                expectedApplyTaskSN,
                copiedEffectIds,
                exclusiveApply
            )
        ).subscribeOn(
            applyScheduler
        ).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(
            result -> {
                Logger.info(tag, "[applyEffectIds] complete");
                safeCallback.onSuccess((Bitmap) result.orNull());
            },
            e -> {
                if (e instanceof SkipCallbackException) {
                    Logger.debug(tag, "[applyEffectIds] task canceled", e);
                    return;
                }
                Logger.errorWithCause(tag, "[applyEffectIds] failed", e);
                safeCallback.onFailure(e);
            }
        );
        taskDisposables.add(disposable);
    }

    @Override
    public void setIntensities(Map<NailPosition, Integer> intensities, ApplyCallback callback) {
        ThreadChecker.check();
        checkInitialized();
        Objects.requireNonNull(intensities, "intensities can't be null");
        final ApplyCallback safeCallback = (ApplyCallback) ProxyFactory.wrap(ApplyCallback.class, orNopCallback(callback));
        final Map<NailPosition, Integer> copiedIntensities = MapUtils.copyOf(intensities);

        try {
            prepare();
        } catch (Throwable e) {
            MainThreadExecutor.post(() -> {
                Logger.errorWithCause(tag, "[setIntensities] failed", e);
                safeCallback.onFailure(e);
            });
            return;
        }

        final int expectedApplyTaskSN = this.applyTaskSn.incrementAndGet();
        Disposable disposable = Observable.fromCallable(
            () -> applyIntensities(
                expectedApplyTaskSN,
                copiedIntensities
            )
        ).subscribeOn(applyScheduler).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(
            result -> {
                Logger.info(tag, "[setIntensities] complete");
                safeCallback.onSuccess((Bitmap) result.orNull());
            },
            e -> {
                if (e instanceof SkipCallbackException) {
                    Logger.debug(tag, "[setIntensities] task canceled", e);
                    return;
                }
                Logger.errorWithCause(tag, "[setIntensities] failed", e);
                safeCallback.onFailure(e);
            }
        );
        taskDisposables.add(disposable);
    }

    @Override
    public void getIntensities(final IntensitiesCallback callback) {
        ThreadChecker.check();
        checkInitialized();
        Objects.requireNonNull(callback, "callback can't be null");

        final IntensitiesCallback safeCallback = (IntensitiesCallback) ProxyFactory.wrap(IntensitiesCallback.class, callback);
        try {
            prepare();
        } catch (Throwable e) {
            MainThreadExecutor.post(() -> {
                Logger.errorWithCause(tag, "[getIntensities] failed", e);
                safeCallback.onFailure(e);
            });
            return;
        }

        // No serial number is taken, so a read is never superseded and never supersedes an apply.
        Disposable disposable = Observable.fromCallable(
            this::collectIntensities
        ).subscribeOn(
            applyScheduler
        ).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(
            intensities -> {
                Logger.info(tag, "[getIntensities] complete");
                safeCallback.onSuccess(intensities);
            },
            e -> {
                if (e instanceof SkipCallbackException) {
                    Logger.debug(tag, "[getIntensities] task canceled", e);
                    return;
                }
                Logger.errorWithCause(tag, "[getIntensities] failed", e);
                safeCallback.onFailure(e);
            }
        );
        taskDisposables.add(disposable);
    }

    @Override
    public void clearEffects(final Set<NailPosition> nailPositions, final ApplyCallback callback) {
        ThreadChecker.check();
        checkInitialized();
        Objects.requireNonNull(nailPositions, "nailPositions can't be null");

        final ApplyCallback safeCallback = (ApplyCallback) ProxyFactory.wrap(ApplyCallback.class, orNopCallback(callback));
        final Set<NailPosition> copiedNailPositions = SetUtils.copyOf(nailPositions);

        try {
            prepare();
        } catch (Throwable e) {
            MainThreadExecutor.post(() -> {
                Logger.errorWithCause(tag, "[clearEffects] failed", e);
                safeCallback.onFailure(e);
            });
            return;
        }

        final int expectedApplyTaskSN = this.applyTaskSn.incrementAndGet();
        Disposable disposable = Observable.fromCallable(
                () -> clearNailPositions(expectedApplyTaskSN, copiedNailPositions)
        ).subscribeOn(
                applyScheduler
        ).observeOn(
                AndroidSchedulers.mainThread()
        ).subscribe(
                result -> {
                    Logger.info(tag, "[clearEffects] complete");
                    safeCallback.onSuccess((Bitmap) result.orNull());
                },
                e -> {
                    if (e instanceof SkipCallbackException) {
                        Logger.debug(tag, "[clearEffects] task canceled", e);
                        return;
                    }
                    Logger.errorWithCause(tag, "[clearEffects] failed", e);
                    safeCallback.onFailure(e);
                }
        );
        taskDisposables.add(disposable);
    }

    @Override
    public void clearAllEffects(final ApplyCallback callback) {
        ThreadChecker.check();
        checkInitialized();

        final ApplyCallback safeCallback = (ApplyCallback) ProxyFactory.wrap(ApplyCallback.class, orNopCallback(callback));

        try {
            prepare();
        } catch (Throwable e) {
            MainThreadExecutor.post(() -> {
                Logger.errorWithCause(tag, "[clearAllEffects] failed", e);
                safeCallback.onFailure(e);
            });
            return;
        }

        final int expectedApplyTaskSN = this.applyTaskSn.incrementAndGet();
        Disposable disposable = Observable.fromCallable(
            () -> clearAllParameters(expectedApplyTaskSN)
        ).subscribeOn(
            applyScheduler
        ).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(
            result -> {
                Logger.info(tag, "[clearAllEffects] complete");
                safeCallback.onSuccess((Bitmap) result.orNull());
            },
            e -> {
                if (e instanceof SkipCallbackException) {
                    Logger.debug(tag, "[clearAllEffects] task canceled", e);
                    return;
                }
                Logger.errorWithCause(tag, "[clearAllEffects] failed", e);
                safeCallback.onFailure(e);
            }
        );
        taskDisposables.add(disposable);
    }

    /**
     * Shared container handed in by the constructor; every request subscription is added to it.
     */
    private final CompositeDisposable taskDisposables;
    /**
     * Each scheduler wraps its own single-thread executor, so downloads of one instance run one at
     * a time in order, and applies likewise, independently of each other.
     */
    private final Scheduler downloadScheduler;
    private final Scheduler applyScheduler;

    /**
     * Read once from PerfectLib.configuration when the instance is created; later configuration
     * changes do not reach this applier.
     */
    final Configuration.ImageSource imageSource = PerfectLib.configuration.imageSource;

    /**
     * Serial numbers of the latest download and apply requests; a task compares the number it was
     * given against the current value to learn whether a newer request has replaced it.
     */
    private final AtomicInteger downloadTaskSn = new AtomicInteger();
    private final AtomicInteger applyTaskSn = new AtomicInteger();
    /**
     * Parameters of the last successful render, replaced only in renderParameters. It starts as a
     * default HandARParameters, so reads and merges before any render see that default value.
     */
    CLHandARFilter.HandARParameters handParameters = new CLHandARFilter.HandARParameters();

    /**
     * Two executors are created per instance and are not shut down in this class.
     */
    AbstractNailApplier(final String tag, final CompositeDisposable compositeDisposable, final AnalyticsSession.Config analyticsSession) {
        this.tag = tag;
        this.taskDisposables = compositeDisposable;
        this.analyticsSession = analyticsSession;
        downloadScheduler = Schedulers.from(Executors.newSingleThreadExecutor(ThreadNames.format(tag + "#downloadTaskExecutor")));
        applyScheduler = Schedulers.from(Executors.newSingleThreadExecutor(ThreadNames.format(tag + "#applyTaskExecutor")));
    }

    /**
     * Holds the cancelable of the newest download request. It starts as NamedCancelable.EMPTY so
     * the first apply can call cancel without a null check.
     */
    private Cancelable applyCancelable = NamedCancelable.EMPTY;

    /**
     * Builds the result from a duplicate of target, then takes the skin smoothing values and
     * lookGuid from source. For each of the five fingers whose source slot is enabled, the six
     * per-finger entries are taken from source by reference, not copied. Example: source enables
     * only slot 1, target has slots 0 and 3; the result keeps target's 0 and 3 and gains source's
     * 1. is_pbr is forced on whatever the inputs say.
     */
    static CLHandARFilter.HandARParameters mergeParameters(final CLHandARFilter.HandARParameters source, final CLHandARFilter.HandARParameters target) {
        final CLHandARFilter.HandARParameters result = target.duplicate();
        result.skin_smooth_intensity = source.skin_smooth_intensity;
        result.skin_smooth_color_intensity = source.skin_smooth_color_intensity;
        result.lookGuid = source.lookGuid;

        // Both parameter objects must hold at least five entries in every per-finger array touched
        // here.
        for (int i = 0; i < 5; i++) {
            if (source.nail_pbr_finish[i].is_enabled) {
                result.nail_pbr_finish[i] = source.nail_pbr_finish[i];
                result.nail_art_images[i] = source.nail_art_images[i];
                result.is_nail_art_image_changed[i] = source.is_nail_art_image_changed[i];
                result.nail_tip_parameter[i] = source.nail_tip_parameter[i];
                result.nail_tip_shapes[i] = source.nail_tip_shapes[i];
                result.is_nail_tip_shape_changed[i] = source.is_nail_tip_shape_changed[i];
            }
        }
        result.is_pbr = true;
        return result;
    }

    /**
     * Called by every public entry point right after the thread check; subclasses decide what
     * counts as ready.
     */
    abstract void checkInitialized();

    /**
     * Hook run before any work is queued; a throw from an override aborts the request and is
     * reported through onFailure on the main thread.
     */
    void prepare() {
    }

    // Throws SkipCallbackException when a newer download task has been started.
    final void checkDownloadTaskSn(final int expectedDownloadTaskSN) {
        int currentDownloadTaskSN = downloadTaskSn.get();
        // Example: calls A and B are given 1 and 2; when A's task runs the counter already reads
        // 2, so A throws and its subscriber drops it silently.
        if (currentDownloadTaskSN != expectedDownloadTaskSN) {
            throw new SkipCallbackException(
                "currentDownloadTaskSN(" + currentDownloadTaskSN + ") != expectedDownloadTaskSN(" + expectedDownloadTaskSN + ")");
        }
    }

    // Throws SkipCallbackException when a newer apply task has been started.
    final void checkApplyTaskSn(final int expectedApplyTaskSN) {
        int currentApplyTaskSN = applyTaskSn.get();
        if (currentApplyTaskSN != expectedApplyTaskSN) {
            throw new SkipCallbackException(
                "currentApplyTaskSN(" + currentApplyTaskSN + ") != expectedApplyTaskSN(" + expectedApplyTaskSN + ")");
        }
    }

    /**
     * Blocks the apply thread until renderFuture completes; if that throws, nothing below runs and
     * handParameters keeps its previous value.
     */
    final Result renderParameters(final CLHandARFilter.HandARParameters handARParameters) {
        final Bitmap resultBitmap = (Bitmap) FutureUtils.getUnchecked(renderFuture(handARParameters));

        // After the render, pixel buffers are dropped and the changed flags reset. The stored
        // parameters then keep image objects without data and report no pending image change, so a
        // later render only carries images for slots that fillNailFinishSetting marks changed
        // again.
        for (CLHandARFilter.NailArtImage nailArtImage : handARParameters.nail_art_images) {
            nailArtImage.buffer = null;
        }

        for (CLHandARFilter.NailTipShape nailTipShape : handARParameters.nail_tip_shapes) {
            nailTipShape.buffer = null;
        }
        Arrays.fill(handARParameters.is_nail_art_image_changed, false);
        Arrays.fill(handARParameters.is_nail_tip_shape_changed, false);

        // The rendered parameters become the base for later merges, intensity edits, clears and
        // queries.
        this.handParameters = handARParameters;

        return Result.of(resultBitmap);
    }

    /**
     * Picks the pattern field used as the nail tip aspect ratio for a finger: THUMB reads
     * shineIntensity, FOREFINGER glowIntensity, MIDDLE_FINGER coverageIntensity, RING_FINGER
     * skinSmoothIntensity and LITTLE_FINGER shimmerIntensity.
     */
    private static float getFingerValue(NailPosition position, MakeupPatterns.MakeupPattern patternInfo) {
        switch (position) {
            case THUMB: return patternInfo.shineIntensity;
            case FOREFINGER: return patternInfo.glowIntensity;
            case MIDDLE_FINGER: return patternInfo.coverageIntensity;
            case RING_FINGER: return patternInfo.skinSmoothIntensity;
            case LITTLE_FINGER: return patternInfo.shimmerIntensity;
            default: throw new AssertionError();
        }
    }

    /**
     * Writes one finger slot per nail setting into handARParameters; settings whose parameter is
     * not a NailParameter are skipped. For each finger the pattern is chosen in this order: the
     * wearing-style pattern for that finger, then the first pattern PaletteRepository returns for
     * the SKU, then the palette's first color. A missing SKU GUID, palette or pattern throws
     * IllegalArgumentException and aborts the whole list.
     */
    final void fillParameters(final List<VtoSetting> vtoSettings, final CLHandARFilter.HandARParameters handARParameters) {
        for (VtoSetting vtoSetting : vtoSettings) {
            final VtoSetting.Parameter parameter = vtoSetting.parameter;
            if (!(parameter instanceof NailParameter)) {
                continue;
            }
            final NailPosition nailPosition = ((NailParameter) parameter).nailPosition;
            final String productGuid = vtoSetting.productGuid;
            final String skuGuid = vtoSetting.skuGuid;
            String wearingStyleGuid = vtoSetting.wearingStyleGuid;

            if (TextUtils.isEmpty(skuGuid)) {
                throw new IllegalArgumentException("No SKU GUID");
            }

            final MakeupPatterns.PaletteInfo paletteInfo = MakeupRepository.findPaletteBySku(skuGuid);
            if (paletteInfo == null) {
                throw new IllegalArgumentException("No palette can be found for " + skuGuid);
            }

            final List<MakeupPatterns.HairDyeColor> paletteColors = LookRepository.colorsOf(paletteInfo);
            final SkuEntry.SkuInfo sku = ((SkuEntry) SkuRepository.findSku(YMKDatabase.openReadable(), skuGuid).get()).getSkuInfo();
            // The wearing-style lookup is tried only when the SKU record carries earringsOrNail
            // data.
            final boolean isWearingStyleCase = sku != null && sku.earringsOrNail != null;
            String patternGuid = null;

            if (isWearingStyleCase) {
                Logger.info(tag, "[fillNailFinishSetting][SKU] wearing style case");
                final WearingStyle wearingStyle = findWearingStyle(
                    productGuid, skuGuid, wearingStyleGuid, sku.earringsOrNail.getWearingStyles());
                // The first pattern whose nailPosition maps to this finger wins. If none matches,
                // patternGuid stays null and the palette lookup below takes over.
                for (WearingStyle.NailPattern nailPattern : wearingStyle.pattern) {
                    if (nailPosition == NailPosition.fromValue(nailPattern.nailPosition)) {
                        patternGuid = nailPattern.patternGUID;
                        Logger.info(tag, "[fillNailFinishSetting][SKU] found wearingStyleGuid=" + wearingStyleGuid
                            + ", patternGuid=" + patternGuid);
                        break;
                    }
                }
            }

            if (patternGuid == null) {
                Logger.info(tag, "[fillNailFinishSetting][SKU] no pattern with wearing style");

                final List<PatternItem> paletteAllowedPatternList = PaletteRepository.findPatterns(
                    YMKDatabase.openReadable(),
                    skuGuid,
                    "1"
                );
                // With no pattern the color path is used, which needs at least one palette color;
                // Preconditions fails the request otherwise.
                if (paletteAllowedPatternList.isEmpty()) {
                    Logger.info(tag, "[fillNailFinishSetting][SKU] no pattern in palette=" + skuGuid);
                    Preconditions.check(
                        !paletteColors.isEmpty(),
                        "no color in palette=" + skuGuid
                    );
                } else {
                    patternGuid = paletteAllowedPatternList.get(0).getGuid();
                    Logger.info(tag, "[fillNailFinishSetting][SKU] found a pattern=" + patternGuid + " in palette=" + skuGuid);
                    Preconditions.check(
                        patternGuid != null,
                        "pattern GUID is null under palette=" + skuGuid
                    );
                }
            }

            final NailPayload nailPayload;

            // Pattern path: the finish values come from the pattern's level fields.
            if (patternGuid != null) {
                final MakeupPatterns.MakeupPattern pattern = MakeupRepository.findPatternByGuid(patternGuid);
                if (pattern == null) {
                    throw new IllegalArgumentException("No pattern can be found for patternGuid=" + patternGuid);
                }
                String maskSrc = null;
                // A mask is needed unless the pattern's thumbnailPath equals the POLISH_COLOR type
                // value, compared without case; then the first mask's src is used and an empty
                // mask list throws.
                if (!NailPayload.Type.POLISH_COLOR.value.equalsIgnoreCase(pattern.thumbnailPath)) {
                    final List<MakeupPatterns.MaskInfo> patternMasks = MakeupRepository.findMasksByPattern(patternGuid);
                    if (CollectionUtils.isEmpty(patternMasks)) {
                        throw new IllegalStateException("No pattern masks in patternGuid=" + patternGuid);
                    }
                    maskSrc = patternMasks.get(0).getSrc();
                }
                nailPayload = new NailPayload.Builder()
                    .position(nailPosition)
                    .transparency(pattern.shineLevel)
                    .roughness(pattern.browLevel)
                    .reflection(pattern.skinLevel)
                    .contrast(pattern.coverageLevel)
                    .paletteSize(pattern.paletteSize)
                    .paletteIndex(pattern.paletteIndex)
                    .patternOrder(pattern.patternOrder)
                    .finishType(pattern.engineColor)
                    .thumbnailPath(pattern.thumbnailPath)
                    .maskSrc(maskSrc)
                    .shimmerType(pattern.shimmerType)
                    .aspectRatio(getFingerValue(nailPosition, pattern))
                    .build();
            } else {
                // Color path: finish values come from the palette's extra info, read through
                // ExtrasRegistry from its preview path. Each numeric field is 0 when its string is
                // empty, and otherwise goes through parseIntOrDefault with default 0.
                PaletteExtraInfo extraInfo = (PaletteExtraInfo) ExtrasRegistry.getTyped(paletteInfo.getPreviewPath(), PaletteExtraInfo.class);
                if (extraInfo == null) {
                    throw new IllegalStateException("No extra info in palette " + skuGuid);
                }
                nailPayload = new NailPayload.Builder()
                    .position(nailPosition)
                    .color(paletteColors.get(0))
                    .transparency(TextUtils.isEmpty(extraInfo.transparency) ? 0 : NumberParser.parseIntOrDefault(extraInfo.transparency, 0))
                    .roughness(TextUtils.isEmpty(extraInfo.roughness) ? 0 : NumberParser.parseIntOrDefault(extraInfo.roughness, 0))
                    .reflection(TextUtils.isEmpty(extraInfo.reflection) ? 0 : NumberParser.parseIntOrDefault(extraInfo.reflection, 0))
                    .contrast(TextUtils.isEmpty(extraInfo.contrast) ? 0 : NumberParser.parseIntOrDefault(extraInfo.contrast, 0))
                    .finishType(extraInfo.finishType)
                    .build();
                // The color path uses no wearing style, so an empty guid is stored in the slot
                // instead of the one the setting carried.
                wearingStyleGuid = "";
            }

            fillNailFinishSetting(handARParameters, nailPayload, productGuid, skuGuid, skuGuid, wearingStyleGuid);
        }
    }

    /**
     * Finds the style whose guid equals wearingStyleGuid and throws IllegalArgumentException when
     * none matches. With an empty guid, the first wearing style of the SKU record looked up again
     * here is taken.
     */
    private static WearingStyle findWearingStyle(
        final String productGuid,
        final String skuGuid,
        final String wearingStyleGuid,
        final List<WearingStyle> wearingStyles) {

        final SkuEntry.SkuInfo sku = ((SkuEntry) SkuRepository.findSku(YMKDatabase.openReadable(), skuGuid).get()).getSkuInfo();
        WearingStyle wearingStyle = null;
        if (!TextUtils.isEmpty(wearingStyleGuid)) {
            for (WearingStyle aStyle : wearingStyles) {
                if (wearingStyleGuid.equals(aStyle.guid)) {
                    wearingStyle = aStyle;
                    break;
                }
            }
        } else {
            wearingStyle = sku.earringsOrNail.getWearingStyles().get(0);
        }

        if (wearingStyle == null) {
            throw new IllegalArgumentException(
                "Invalid wearingStyleGuid. effect=Nail" +
                    ", productGuid=" + productGuid +
                    ", skuGuid=" + skuGuid +
                    ", wearingStyleGuid=" + wearingStyleGuid
            );
        }
        return wearingStyle;
    }

    /**
     * Maps a finger to its slot in the five-entry per-finger arrays, from THUMB at 0 to
     * LITTLE_FINGER at 4; example: RING_FINGER gives 3. The same order is used by collectEffectIds
     * and collectIntensities.
     */
    static int toFingerIndex(NailPosition position) {
        switch (position) {
            case THUMB: return 0;
            case FOREFINGER: return 1;
            case MIDDLE_FINGER: return 2;
            case RING_FINGER: return 3;
            case LITTLE_FINGER: return 4;
            default: throw new AssertionError();
        }
    }

    /**
     * Maps a finish name to the ordinal of a CLHandARFilter.NailFinishType, which
     * fillNailFinishSetting stores as finish_type. Matte, Metallic, Sheer and Jelly accept names
     * with or without the V2 suffix, but the shimmer, textured and pearl finishes match only their
     * V2 spelling. Example: "Jelly" and "JellyV2" both give Jelly, while "ShimmerFine" falls to
     * the default. Empty or unknown names give Cream.
     */
    private static int toNailFinishType(final String finishType) {
        CLHandARFilter.NailFinishType type;
        if (!TextUtils.isEmpty(finishType)) {
            switch (finishType) {
                case "MatteV2":
                case "Matte":
                    type = CLHandARFilter.NailFinishType.NailFinishMatte;
                    break;
                case "ShimmerCoarseV2":
                    type = CLHandARFilter.NailFinishType.NailFinishShimmerCoarse;
                    break;
                case "ShimmerFineV2":
                    type = CLHandARFilter.NailFinishType.NailFinishShimmerFine;
                    break;
                case "MetallicV2":
                case "Metallic":
                    type = CLHandARFilter.NailFinishType.NailFinishMetallic;
                    break;
                case "SheerV2":
                case "Sheer":
                    type = CLHandARFilter.NailFinishType.NailFinishSheer;
                    break;
                case "JellyV2":
                case "Jelly":
                    type = CLHandARFilter.NailFinishType.NailFinishJelly;
                    break;
                case "TexturedV2":
                    type = CLHandARFilter.NailFinishType.NailFinishTextured;
                    break;
                case "PearlV2":
                    type = CLHandARFilter.NailFinishType.NailFinishPearl;
                    break;
                default:
                    type = CLHandARFilter.NailFinishType.NailFinishCream;
                    break;
            }
        } else {
            type = CLHandARFilter.NailFinishType.NailFinishCream;
        }
        return type.ordinal();
    }

    /**
     * Updates one finger slot of handARParameters in place and marks the whole set as PBR. The
     * three GUIDs, the wearing style and the payload are always stored, even when the finish
     * fields below are not written.
     */
    final void fillNailFinishSetting(
        final CLHandARFilter.HandARParameters handARParameters,
        final NailPayload nailPayload,
        final String skuGuid,
        final String skuItemGuid,
        final String paletteGuid,
        final String wearingStyleGuid
    ) {
        final int index = toFingerIndex(nailPayload.position);
        final CLHandARFilter.NailPbrFinish nailPbrFinish = handARParameters.nail_pbr_finish[index];
        handARParameters.is_pbr = true;

        nailPbrFinish.skuGuid = skuGuid;
        nailPbrFinish.skuItemGuid = skuItemGuid;
        nailPbrFinish.paletteGuid = paletteGuid;
        nailPbrFinish.wearingStyleGuid = wearingStyleGuid;
        nailPbrFinish.payload = nailPayload;

        final int nailFinishType = toNailFinishType(nailPayload.finishType);

        if (nailFinishType >= 0) {
            nailPbrFinish.is_enabled = true;

            // Color comes from the payload color, else from fallbackColor; with neither, the slot
            // keeps whatever color it already held.
            if (nailPayload.color != null) {
                nailPbrFinish.color = new int[] {nailPayload.color.getRed(), nailPayload.color.getGreen(), nailPayload.color.getBlue()};
            } else if (nailPayload.fallbackColor != null) {
                nailPbrFinish.color = new int[] {nailPayload.fallbackColor.getRed(), nailPayload.fallbackColor.getGreen(), nailPayload.fallbackColor.getBlue()};
            }

            nailPbrFinish.transparency = nailPayload.transparency;
            nailPbrFinish.roughness = nailPayload.roughness;
            nailPbrFinish.reflection = nailPayload.reflection;
            nailPbrFinish.contrast = nailPayload.contrast;
            nailPbrFinish.glitter_opacity = nailPayload.glitterOpacity;
            nailPbrFinish.texture_granularity = nailPayload.textureGranularity;

            nailPbrFinish.shimmer_granularity = nailPayload.shimmerGranularity;
            nailPbrFinish.finish_type = nailFinishType;
        }

        final boolean isNailArt = nailPayload.type.hasNailArt();
        final boolean isNailTip = nailPayload.type.hasNailTip();

        nailPbrFinish.is_nail_art = isNailArt;
        // Nail art loads the payload image into a new NailArtImage and flags the slot changed, so
        // the render picks it up; renderParameters clears the flag afterwards.
        if (isNailArt) {
            final CLHandARFilter.NailArtImage nailArtImage = new CLHandARFilter.NailArtImage();
            HandCam.loadNailArtImage(nailPayload.imagePath, nailArtImage);
            handARParameters.nail_art_images[index] = nailArtImage;
            handARParameters.is_nail_art_image_changed[index] = true;
        }

        if (isNailTip) {
            final CLHandARFilter.NailTipShape nailTipShape = new CLHandARFilter.NailTipShape();
            // Only TIP_IMAGE loads the shape from the image alone; every other tip type also reads
            // fallbackColor.color, so that payload needs a fallbackColor.
            if (nailPayload.type == NailPayload.Type.TIP_IMAGE) {
                HandCam.loadNailTipShape(nailPayload.imagePath, nailTipShape);
            } else {
                HandCam.loadNailTipShape(nailPayload.imagePath, nailPayload.fallbackColor.color, nailTipShape);
            }
            handARParameters.nail_tip_shapes[index] = nailTipShape;
            handARParameters.is_nail_tip_shape_changed[index] = true;

            // The tip shape's pixels are also published as this finger's nail art image, sharing
            // the same buffer object rather than a copy.
            final CLHandARFilter.NailArtImage nailArtImage = new CLHandARFilter.NailArtImage();
            nailArtImage.buffer = nailTipShape.buffer;
            nailArtImage.width = nailTipShape.width;
            nailArtImage.height = nailTipShape.height;
            handARParameters.nail_art_images[index] = nailArtImage;
            handARParameters.is_nail_art_image_changed[index] = true;

            // TIP_SHAPE uses the default tip mode and any other tip type the customized one; the
            // aspect ratio comes from the payload, which the pattern paths fill from
            // getFingerValue.
            CLHandARFilter.NailTipMode nailTipMode = nailPayload.type == NailPayload.Type.TIP_SHAPE
                ? CLHandARFilter.NailTipMode.NAIL_TIP_DEFAULT : CLHandARFilter.NailTipMode.NAIL_TIP_CUSTOMIZED;
            handARParameters.nail_tip_parameter[index].m_nail_tip_mode = nailTipMode.ordinal();
            handARParameters.nail_tip_parameter[index].m_aspect_ratio = nailPayload.aspectRatio;
        }

        // The slot's vtoMode records tip or polish; toEffectId later uses it to choose between
        // NAIL_TIP and NAIL.
        CLHandARFilter.HandARMetadata.CurrentVTOMode vtoMode = isNailTip ? CLHandARFilter.HandARMetadata.CurrentVTOMode.NailTipVTOMode : CLHandARFilter.HandARMetadata.CurrentVTOMode.NailPolishVTOMode;
        nailPbrFinish.vtoMode = vtoMode;

        if (TextUtils.isEmpty(nailPayload.finishType)) {
            Logger.warn(tag, "apply the unsupported non-PBR nail effect. skuGuid=" + skuGuid + ", skuItemGuid=" + skuItemGuid);
        }
    }

    /**
     * Overlays a look's per-effect settings on a payload built from a pattern or palette. A
     * numeric field is replaced only when its string is non-empty and parses to a value other than
     * -1, so "-1" itself can never be applied. Example: transparency "40" sets 40, while an empty
     * string keeps the earlier value. finishType is replaced whenever it is non-empty, without
     * parsing.
     */
    private static NailPayload applyEffectDetails(final MakeupPatterns.ColorEffect colorEffect, final NailPayload nailPayload) {
        NailPayload.Builder builder = new NailPayload.Builder(nailPayload);
        final Settings.Info settingInfo = colorEffect.getSettings();

        if (!TextUtils.isEmpty(settingInfo.getTransparency())) {
            int transparency = NumberParser.parseIntOrMinusOne(settingInfo.getTransparency());
            if (transparency != -1) {
                builder.transparency(transparency);
            }
        }
        if (!TextUtils.isEmpty(settingInfo.getContrast())) {
            int contrast = NumberParser.parseIntOrMinusOne(settingInfo.getContrast());
            if (contrast != -1) {
                builder.contrast(contrast);
            }
        }
        if (!TextUtils.isEmpty(settingInfo.getFinishType())) {
            builder.finishType(settingInfo.getFinishType());
        }
        if (!TextUtils.isEmpty(settingInfo.getReflection())) {
            int reflection = NumberParser.parseIntOrMinusOne(settingInfo.getReflection());
            if (reflection != -1) {
                builder.reflection(reflection);
            }
        }
        if (!TextUtils.isEmpty(settingInfo.getRoughness())) {
            int roughness = NumberParser.parseIntOrMinusOne(settingInfo.getRoughness());
            if (roughness != -1) {
                builder.roughness(roughness);
            }
        }
        if (!TextUtils.isEmpty(settingInfo.getPaletteSize())) {
            int paletteSize = NumberParser.parseIntOrMinusOne(settingInfo.getPaletteSize());
            if (paletteSize != -1) {
                builder.paletteSize(paletteSize);
            }
        }
        if (!TextUtils.isEmpty(settingInfo.getPaletteIndex())) {
            int paletteIndex = NumberParser.parseIntOrMinusOne(settingInfo.getPaletteIndex());
            if (paletteIndex != -1) {
                builder.paletteIndex(paletteIndex);
            }
        }
        if (!TextUtils.isEmpty(settingInfo.getPatternOrder())) {
            int patternOrder = NumberParser.parseIntOrMinusOne(settingInfo.getPatternOrder());
            if (patternOrder != -1) {
                builder.patternOrder(patternOrder);
            }
        }
        return builder.build();
    }

    /**
     * Builds a fresh parameter set from a look's color effects, so applying a look replaces every
     * finger instead of merging. Each effect goes to the one finger whose position string matches;
     * if two effects name the same finger, the later one overwrites the slot.
     */
    final CLHandARFilter.HandARParameters buildParametersFromLook(final MakeupPatterns.PatternGroup lookSetting) {
        final CLHandARFilter.HandARParameters handARParameters = new CLHandARFilter.HandARParameters();
        final List<MakeupPatterns.ColorEffect> effects = LookRepository.colorEffectsOf(lookSetting);

        for (MakeupPatterns.ColorEffect colorEffect : effects) {
            for (NailPosition pos : NailPosition.values()) {
                if (pos.nailPosition.equals(colorEffect.getSettings().getNailPosition())) {
                    final String paletteGuid = colorEffect.getSettingsTag();
                    final MakeupPatterns.PaletteInfo palette = LookRepository.findPalette(paletteGuid);

                    // An unknown palette or pattern only logs and skips this effect, because the
                    // break leaves the finger loop. Missing masks or palette extra info instead
                    // throw and fail the whole look.
                    if (palette == null) {
                        Logger.error(tag, "[fillNailFinishSetting][Look] Invalid palette " + paletteGuid);
                        break;
                    }
                    final List<MakeupPatterns.HairDyeColor> paletteColors = LookRepository.colorsOf(palette);
                    String skuGuid = palette.getSkuGuid();
                    // skuItemGuid is null when the palette has no SKU GUID, and the palette GUID
                    // otherwise.
                    String skuItemGuid = TextUtils.isEmpty(skuGuid) ? null : paletteGuid;

                    // A palette without colors means the effect is pattern-based, with the pattern
                    // named by the effect's external GUID; palettes with colors use the first
                    // color and the palette extra info below.
                    if (CollectionUtils.isEmpty(paletteColors)) {
                        Logger.info(tag, "[fillNailFinishSetting][Look] No color in paletteGuid=" + paletteGuid);

                        final String patternGuid = colorEffect.getExternalGuid();
                        final MakeupPatterns.MakeupPattern pattern = MakeupRepository.findPatternByGuid(patternGuid);
                        if (pattern == null) {
                            Logger.error(tag, "[fillNailFinishSetting][Look] No pattern can be found for patternGuid=" + patternGuid);
                            break;
                        }
                        String maskSrc = null;
                        if (!NailPayload.Type.POLISH_COLOR.value.equalsIgnoreCase(pattern.thumbnailPath)) {
                            final List<MakeupPatterns.MaskInfo> patternMasks = MakeupRepository.findMasksByPattern(patternGuid);
                            if (CollectionUtils.isEmpty(patternMasks)) {
                                throw new IllegalStateException("No pattern masks in patternGuid=" + patternGuid);
                            }
                            maskSrc = patternMasks.get(0).getSrc();
                        }
                        NailPayload nailPayload = new NailPayload.Builder()
                            .position(pos)
                            .transparency(pattern.shineLevel)
                            .roughness(pattern.browLevel)
                            .reflection(pattern.skinLevel)
                            .contrast(pattern.coverageLevel)
                            .paletteSize(pattern.paletteSize)
                            .paletteIndex(pattern.paletteIndex)
                            .patternOrder(pattern.patternOrder)
                            .finishType(pattern.engineColor)
                            .thumbnailPath(pattern.thumbnailPath)
                            .maskSrc(maskSrc)
                            .shimmerType(pattern.shimmerType)
                            .aspectRatio(getFingerValue(pos, pattern))
                            .build();

                        nailPayload = applyEffectDetails(colorEffect, nailPayload);
                        fillNailFinishSetting(handARParameters, nailPayload, skuGuid, skuItemGuid, paletteGuid, "");
                        break;
                    }
                    final PaletteExtraInfo extraInfo = (PaletteExtraInfo) ExtrasRegistry.getTyped(palette.getPreviewPath(), PaletteExtraInfo.class);
                    if (extraInfo == null) {
                        throw new IllegalStateException("No extra info in palette " + paletteGuid);
                    }
                    NailPayload nailPayload = new NailPayload.Builder()
                        .position(pos)
                        .color(paletteColors.get(0))
                        .transparency(TextUtils.isEmpty(extraInfo.transparency) ? 0 : NumberParser.parseIntOrDefault(extraInfo.transparency, 0))
                        .roughness(TextUtils.isEmpty(extraInfo.roughness) ? 0 : NumberParser.parseIntOrDefault(extraInfo.roughness, 0))
                        .reflection(TextUtils.isEmpty(extraInfo.reflection) ? 0 : NumberParser.parseIntOrDefault(extraInfo.reflection, 0))
                        .contrast(TextUtils.isEmpty(extraInfo.contrast) ? 0 : NumberParser.parseIntOrDefault(extraInfo.contrast, 0))
                        .finishType(extraInfo.finishType)
                        .build();

                    nailPayload = applyEffectDetails(colorEffect, nailPayload);
                    fillNailFinishSetting(handARParameters, nailPayload, skuGuid, skuItemGuid, paletteGuid, "");
                    break;
                }
            }
        }

        return handARParameters;
    }

    /**
     * Cache-only look path: the look must already be in the database, or LookNotFoundException is
     * thrown, and its category must be NAIL. The parameters are built, validated, tracked for
     * analytics and rendered, all on the apply thread.
     */
    Result applyCachedLook(final int expectedApplyTaskSN, final String lookGuid) {
        checkApplyTaskSn(expectedApplyTaskSN);
        final Result lookResult = VtoDownloader.queryLook(lookGuid);
        if (!lookResult.isPresent()) {
            throw new LookNotFoundException("Look guid=" + lookGuid + " is not in database.");
        }
        final MakeupPatterns.PatternGroup look = (MakeupPatterns.PatternGroup) lookResult.get();
        Preconditions.checkArgument(LookType.Category.fromValue(VtoDownloader.categoryOf(lookGuid)) == LookType.Category.NAIL,
            "This is not a nail look.");
        final CLHandARFilter.HandARParameters handARParameters = buildParametersFromLook(look);
        handARParameters.lookGuid = lookGuid;
        HandCam.validateHandARParameters(handARParameters);
        final AnalyticsSession session = new AnalyticsSession(FeatureType.Nails, analyticsSession);
        NailAnalytics.track(handARParameters, session);
        session.end();
        return renderParameters(handARParameters);
    }

    /**
     * Runs on the download thread and blocks it until the look download finishes. Progress goes to
     * the callback's downloadProgress, and the cancelable passed in is the one apply returned. The
     * NAIL category check runs only after the download.
     */
    MakeupPatterns.PatternGroup downloadLook(final int expectedDownloadTaskSN, final String lookGuid,
            final DownloadCacheStrategy cacheStrategy, final DownloadAndApplyCallback callback,
            final NamedCancelable cancelable) {
        checkDownloadTaskSn(expectedDownloadTaskSN);
        final Configuration.ImageSource source = imageSource;
        final MakeupPatterns.PatternGroup look = (MakeupPatterns.PatternGroup) FutureUtils.getUnchecked(
            VtoDownloader.downloadLook(lookGuid, cacheStrategy, source, callback::downloadProgress, cancelable).toFuture());
        Preconditions.checkArgument(LookType.Category.fromValue(VtoDownloader.categoryOf(lookGuid)) == LookType.Category.NAIL,
            "This is not a nail look.");
        return look;
    }

    /**
     * Apply stage of a downloaded look; the serial check here drops the result if a newer apply
     * was requested while the download ran.
     */
    Result applyDownloadedLook(final int expectedApplyTaskSN, final String lookGuid,
            final MakeupPatterns.PatternGroup look) {
        checkApplyTaskSn(expectedApplyTaskSN);
        final CLHandARFilter.HandARParameters handARParameters = buildParametersFromLook(look);
        handARParameters.lookGuid = lookGuid;
        HandCam.validateHandARParameters(handARParameters);
        final AnalyticsSession session = new AnalyticsSession(FeatureType.Nails, analyticsSession);
        NailAnalytics.track(handARParameters, session);
        session.end();
        return renderParameters(handARParameters);
    }

    /**
     * An empty list re-renders the current handParameters unchanged. Otherwise the settings are
     * resolved without downloading, filled into a new parameter set and merged onto the current
     * one. Example: current thumb and ring plus a new forefinger setting renders thumb, forefinger
     * and ring. Analytics track only the new settings, before the merge.
     */
    Result applyVtoSettings(final int expectedApplyTaskSN, final List<VtoSetting> vtoSettings) {
        checkApplyTaskSn(expectedApplyTaskSN);
        final CLHandARFilter.HandARParameters handARParameters;
        if (vtoSettings.isEmpty()) {
            handARParameters = handParameters;
        } else {
            final List resolvedSettings = resolveVtoSettings(vtoSettings, false);
            final CLHandARFilter.HandARParameters newParameters = new CLHandARFilter.HandARParameters();
            fillParameters(resolvedSettings, newParameters);
            final AnalyticsSession session = new AnalyticsSession(FeatureType.Nails, analyticsSession);
            NailAnalytics.track(newParameters, session);
            handARParameters = mergeParameters(newParameters, handParameters);
            HandCam.validateHandARParameters(handARParameters);
            session.end();
        }
        return renderParameters(handARParameters);
    }

    /**
     * Resolves the settings with downloading allowed, then downloads each product one after
     * another on the download thread. The serial check before every item stops the loop as soon as
     * a newer request is made, so at most the download in progress finishes.
     */
    List downloadSkus(final int expectedDownloadTaskSN, final List<VtoSetting> vtoSettings,
            final DownloadCacheStrategy cacheStrategy, final NamedCancelable cancelable) {
        checkDownloadTaskSn(expectedDownloadTaskSN);
        final List resolvedSettings = resolveVtoSettings(vtoSettings, true);
        for (VtoSetting vtoSetting : (List<VtoSetting>) resolvedSettings) {
            checkDownloadTaskSn(expectedDownloadTaskSN);
            FutureUtils.getUnchecked(VtoDownloader.downloadSku(vtoSetting.productGuid, cacheStrategy, imageSource,
                cancelable, DownloadTask.Priority.NORMAL, null).toFuture());
        }
        return resolvedSettings;
    }

    /**
     * Same as applyVtoSettings except the settings arrive already resolved from downloadSkus.
     */
    Result applyDownloadedVtoSettings(final int expectedApplyTaskSN, final List<VtoSetting> vtoSettings) {
        checkApplyTaskSn(expectedApplyTaskSN);
        final CLHandARFilter.HandARParameters handARParameters;
        if (vtoSettings.isEmpty()) {
            handARParameters = handParameters;
        } else {
            final CLHandARFilter.HandARParameters newParameters = new CLHandARFilter.HandARParameters();
            fillParameters(vtoSettings, newParameters);
            final AnalyticsSession session = new AnalyticsSession(FeatureType.Nails, analyticsSession);
            NailAnalytics.track(newParameters, session);
            handARParameters = mergeParameters(newParameters, handParameters);
            HandCam.validateHandARParameters(handARParameters);
            session.end();
        }
        return renderParameters(handARParameters);
    }

    /**
     * Each effect id with a nail position fills its finger; ids without one are ignored. The
     * transparency is set to 100 minus the first intensity, so 80 gives 20. The parameter must be
     * a non-null NailPayload. With an empty list, exclusive mode renders default parameters and
     * non-exclusive mode re-renders the current set. With effects, exclusive mode renders only
     * them and non-exclusive mode merges them onto handParameters.
     */
    Result applyEffectIdList(final int expectedApplyTaskSN, final List<EffectId> effectIds, final boolean exclusiveApply) {
        checkApplyTaskSn(expectedApplyTaskSN);
        CLHandARFilter.HandARParameters handARParameters;
        if (effectIds.isEmpty()) {
            if (exclusiveApply) {
                handARParameters = new CLHandARFilter.HandARParameters();
            } else {
                handARParameters = handParameters;
            }
        } else {
            handARParameters = new CLHandARFilter.HandARParameters();
            for (EffectId effectId : effectIds) {
                if (effectId.nailPosition != null) {
                    fillNailFinishSetting(handARParameters,
                        new NailPayload.Builder((NailPayload) Objects.requireNonNull(effectId.parameter))
                            .transparency(100 - ((Integer) effectId.intensities.get(0)).intValue()).build(),
                        effectId.getProductGuid(), effectId.getSkuGuid(), effectId.getPaletteGuid(), effectId.wearingStyleGuid);
                }
            }
            final AnalyticsSession session = new AnalyticsSession(FeatureType.Nails, analyticsSession);
            NailAnalytics.track(handARParameters, session);
            if (!exclusiveApply) {
                handARParameters = mergeParameters(handARParameters, handParameters);
            }
            HandCam.validateHandARParameters(handARParameters);
            session.end();
        }
        return renderParameters(handARParameters);
    }

    /**
     * Renders default parameters, which then replace handParameters.
     */
    Result clearAllParameters(final int expectedApplyTaskSN) {
        checkApplyTaskSn(expectedApplyTaskSN);
        return renderParameters(new CLHandARFilter.HandARParameters());
    }

    /**
     * Starts from a duplicate of handParameters and only turns off is_enabled for the listed
     * fingers; the other slot data stays. Since mergeParameters and collectEffectIds look only at
     * enabled slots, a cleared finger counts as empty there.
     */
    Result clearNailPositions(final int expectedApplyTaskSN, final Set<NailPosition> nailPositions) {
        checkApplyTaskSn(expectedApplyTaskSN);
        final CLHandARFilter.HandARParameters handARParameters = handParameters.duplicate();
        for (NailPosition position : nailPositions) {
            int index = toFingerIndex(position);
            handARParameters.nail_pbr_finish[index].is_enabled = false;
        }
        return renderParameters(handARParameters);
    }

    /**
     * Starts from a duplicate of handParameters and rewrites transparency only for fingers present
     * as keys. Example: {THUMB: 70} gives slot 0 transparency 30. This is done even for disabled
     * slots.
     */
    Result applyIntensities(final int expectedApplyTaskSN, final Map<NailPosition, Integer> intensities) {
        checkApplyTaskSn(expectedApplyTaskSN);
        final CLHandARFilter.HandARParameters handARParameters = handParameters.duplicate();
        if (intensities.containsKey(NailPosition.THUMB)) {
            handARParameters.nail_pbr_finish[0].transparency = 100 - intensities.get(NailPosition.THUMB);
        }
        if (intensities.containsKey(NailPosition.FOREFINGER)) {
            handARParameters.nail_pbr_finish[1].transparency = 100 - intensities.get(NailPosition.FOREFINGER);
        }
        if (intensities.containsKey(NailPosition.MIDDLE_FINGER)) {
            handARParameters.nail_pbr_finish[2].transparency = 100 - intensities.get(NailPosition.MIDDLE_FINGER);
        }
        if (intensities.containsKey(NailPosition.RING_FINGER)) {
            handARParameters.nail_pbr_finish[3].transparency = 100 - intensities.get(NailPosition.RING_FINGER);
        }
        if (intensities.containsKey(NailPosition.LITTLE_FINGER)) {
            handARParameters.nail_pbr_finish[4].transparency = 100 - intensities.get(NailPosition.LITTLE_FINGER);
        }
        return renderParameters(handARParameters);
    }

    /**
     * Returns an empty map when HandCam reports tip mode for the current parameters. Otherwise it
     * maps each enabled finger to 100 minus its transparency, the inverse of applyIntensities;
     * example: transparency 30 reads back as 70.
     */
    Map collectIntensities() {
        final CLHandARFilter.HandARParameters handARParameters = handParameters;
        if (HandCam.getVtoMode(handARParameters) == CLHandARFilter.HandARMetadata.CurrentVTOMode.NailTipVTOMode) {
            return Collections.emptyMap();
        }
        final MapUtils.Builder builder = MapUtils.builder();
        if (handARParameters.nail_pbr_finish[0].is_enabled) {
            builder.put(NailPosition.THUMB, 100 - handARParameters.nail_pbr_finish[0].transparency);
        }
        if (handARParameters.nail_pbr_finish[1].is_enabled) {
            builder.put(NailPosition.FOREFINGER, 100 - handARParameters.nail_pbr_finish[1].transparency);
        }
        if (handARParameters.nail_pbr_finish[2].is_enabled) {
            builder.put(NailPosition.MIDDLE_FINGER, 100 - handARParameters.nail_pbr_finish[2].transparency);
        }
        if (handARParameters.nail_pbr_finish[3].is_enabled) {
            builder.put(NailPosition.RING_FINGER, 100 - handARParameters.nail_pbr_finish[3].transparency);
        }
        if (handARParameters.nail_pbr_finish[4].is_enabled) {
            builder.put(NailPosition.LITTLE_FINGER, 100 - handARParameters.nail_pbr_finish[4].transparency);
        }
        return builder.build();
    }

    /**
     * Turns the current effect ids into ProductId entries. Entries whose product GUID is "N/A" are
     * skipped, as are entries whose SKU is not in the set SkuHandler returns for that product.
     */
    ListUtils collectProductIds(final boolean mappingMode) {
        final List effectIds = collectEffectIds(mappingMode, handParameters);
        final ListUtils.Builder builder = ListUtils.builder();
        for (EffectId effectId : (List<EffectId>) effectIds) {
            if (!"N/A".equals(effectId.getProductGuid())) {
                if (!SkuHandler.getSkuGuids(effectId.getProductGuid()).contains(effectId.getSkuGuid())) {
                    Logger.info(tag, "[getProductIds] Filter out SKU by product mask. productGuid=" + effectId.getProductGuid()
                        + ", skuGuid=" + effectId.getSkuGuid());
                    continue;
                }
                builder.add(new ProductId(effectId));
            }
        }
        return builder.build();
    }

    /**
     * Rebuilds an EffectId from a stored slot. The kind follows the slot's vtoMode, the intensity
     * is 100 minus transparency, and the color is the slot's three RGB entries as a hex string, so
     * the slot must hold a three-entry color array.
     */
    private static EffectId toEffectId(final NailPosition position, final CLHandARFilter.NailPbrFinish finish) {
        return EffectId.newBuilder(finish.vtoMode == CLHandARFilter.HandARMetadata.CurrentVTOMode.NailTipVTOMode
                ? PerfectEffect.NAIL_TIP : PerfectEffect.NAIL)
            .setNailPosition(position)
            .setParameter((NailPayload) finish.payload)
            .setSkuGuid(finish.skuGuid)
            .setSkuItemGuid(finish.skuItemGuid)
            .setWearingStyleGuid(finish.wearingStyleGuid)
            .setIntensities(Collections.singletonList(100 - finish.transparency))
            .setColors(Collections.singletonList(new MakeupPatterns.HairDyeColor(Color.rgb(finish.color[0],
                finish.color[1], finish.color[2])).toHexString()))
            .build();
    }

    /**
     * Lets every ApplyCallback entry point accept null and report to ApplyCallback.NOP instead.
     */
    private static ApplyCallback orNopCallback(final ApplyCallback callback) {
        if (callback != null) {
            return callback;
        }
        return ApplyCallback.NOP;
    }

    /**
     * Maps a setting's product and SKU ids through ProductMappingUtility and returns a copy of the
     * setting with the mapped GUIDs; every other field is kept from the original.
     */
    static Single<VtoSetting> resolveSkuIds(final VtoSetting vtoSetting) {
        return Single.wrap(ProductMappingUtility.mapIds(vtoSetting.productGuid, vtoSetting.skuGuid))
            .map(entry -> VtoSetting.builder(vtoSetting)
                .setProductGuid(((com.microsoft.clarity.nq.a.a_2) entry).a())
                .setSkuGuid(((com.microsoft.clarity.nq.a.a_2) entry).c())
                .build());
    }

    /**
     * Blocks the calling scheduler thread until all settings are resolved. In mapping mode each
     * setting is mapped in turn on the io scheduler, and concatMapSingle keeps the input order in
     * the result. Otherwise VtoDownloader resolves the settings, downloading only when
     * allowDownload is true.
     */
    static List resolveVtoSettings(final List vtoSettings, final boolean allowDownload) {
        return (List) (PerfectLib.configuration.mappingMode
            ? Flowable.fromIterable(vtoSettings).subscribeOn(Schedulers.io())
                .concatMapSingle(AbstractNailApplier::resolveSkuIds).toList()
            : VtoDownloader.resolveVtoSettings(vtoSettings, allowDownload, null)).blockingGet();
    }

    /**
     * Lists enabled slots in finger order, thumb first, so the output order does not depend on the
     * order effects were applied. In mapping mode the list is then passed through
     * ProductMappingUtility.mapEffects.
     */
    static List collectEffectIds(final boolean mappingMode, final CLHandARFilter.HandARParameters handARParameters) {
        final ListUtils.Builder builder = ListUtils.builder();
        if (handARParameters.nail_pbr_finish[0].is_enabled) {
            builder.add(toEffectId(NailPosition.THUMB, handARParameters.nail_pbr_finish[0]));
        }
        if (handARParameters.nail_pbr_finish[1].is_enabled) {
            builder.add(toEffectId(NailPosition.FOREFINGER, handARParameters.nail_pbr_finish[1]));
        }
        if (handARParameters.nail_pbr_finish[2].is_enabled) {
            builder.add(toEffectId(NailPosition.MIDDLE_FINGER, handARParameters.nail_pbr_finish[2]));
        }
        if (handARParameters.nail_pbr_finish[3].is_enabled) {
            builder.add(toEffectId(NailPosition.RING_FINGER, handARParameters.nail_pbr_finish[3]));
        }
        if (handARParameters.nail_pbr_finish[4].is_enabled) {
            builder.add(toEffectId(NailPosition.LITTLE_FINGER, handARParameters.nail_pbr_finish[4]));
        }
        final ListUtils effectIds = builder.build();
        if (mappingMode) {
            return ProductMappingUtility.mapEffects(effectIds);
        }
        return effectIds;
    }

    /**
     * The future's value is cast to Bitmap by renderParameters, which waits for it on the apply
     * thread.
     */
    abstract ListenableFuture renderFuture(CLHandARFilter.HandARParameters handARParameters);
}
