package com.renvivel.perfectlib;

import android.graphics.Bitmap;

import com.microsoft.clarity.callback.CallbackProxies;
import com.microsoft.clarity.cancel.CancelableTask;
import com.microsoft.clarity.dispatch.CallbackDispatcher;
import com.microsoft.clarity.download.DownloadTask;
import com.microsoft.clarity.dt.g;
import com.microsoft.clarity.dt.h;
import com.microsoft.clarity.effect.EffectApplier;
import com.microsoft.clarity.effect.EffectParameters;
import com.microsoft.clarity.future.FutureResults;
import com.microsoft.clarity.hand.HandParameter;
import com.microsoft.clarity.log.Logger;
import com.microsoft.clarity.thread.ThreadChecker;
import com.microsoft.clarity.thread.ThreadFactories;
import com.microsoft.clarity.value.ValueHolder;
import com.renvivel.perfectlib.internal.SkipCallbackException;
import com.renvivel.thirdparty.com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Shared engine behind the watch applier: every public entry point checks thread and state on the
 * caller, then runs the work on per-instance single-thread schedulers and delivers callbacks on
 * the scheduler from com.microsoft.clarity.ft.a.
 */
abstract class VtoApplierBase
{

    interface ProductIdCallback
    {
        void onSuccess(List productIds);

        void onFailure(Throwable throwable);
    }

    interface EffectIdCallback
    {
        void onSuccess(List effectIds);

        void onFailure(Throwable throwable);
    }

    interface ApplyCallback
    {
        void onSuccess(Bitmap output);

        void onFailure(Throwable throwable);
    }

    /**
     * Bumped only by the download-and-apply path; a download loop whose number no longer matches
     * stops before fetching the next SKU.
     */
    private final AtomicInteger downloadTaskSN = new AtomicInteger();
    /**
     * Holds the cancelable of the most recent download-and-apply request so the next request can
     * cancel it first.
     */
    private Cancelable currentCancelable = CancelableTask.NOP;
    /**
     * Bumped by every apply, applyEffectIds and clearAllEffects call, so any of them supersedes a
     * queued or running render from another.
     */
    private final AtomicInteger applyTaskSN = new AtomicInteger();
    final String logTag;
    private final com.microsoft.clarity.gt.a disposables;
    final PerfectEffect effect;
    private final EffectApplier.ConfigProvider configProvider;
    private final g downloadScheduler;
    private final g applyScheduler;
    /**
     * Last parameter rendered successfully, or null after clearAllEffects; it is read by
     * getEffectIds and getProductIds.
     */
    HandParameter appliedParameter;
    final Configuration.ImageSource imageSource = PerfectLib.configuration.imageSource;

    VtoApplierBase(String logTag, com.microsoft.clarity.gt.a disposables, PerfectEffect effect, EffectApplier.ConfigProvider configProvider)
    {
        this.logTag = logTag;
        this.disposables = disposables;
        this.effect = effect;
        this.configProvider = configProvider;
        // Each scheduler wraps one thread, so downloads run in request order and renders never
        // overlap one another.
        this.downloadScheduler = com.microsoft.clarity.au.a.a(Executors.newSingleThreadExecutor(ThreadFactories.named(logTag + "#downloadTaskExecutor")));
        this.applyScheduler = com.microsoft.clarity.au.a.a(Executors.newSingleThreadExecutor(ThreadFactories.named(logTag + "#applyTaskExecutor")));
    }

    abstract void checkState();

    abstract void checkInitialized();

    abstract EffectId toEffectId(HandParameter parameter);

    abstract HandParameter createParameter(List vtoSettings);

    abstract ListenableFuture renderParameter(HandParameter parameter);

    abstract ListenableFuture renderWithoutEffects();

    // A newer apply request makes the results of older ones obsolete.
    final void checkApplyTaskSN(int expectedApplyTaskSN)
    {
        int currentApplyTaskSN = applyTaskSN.get();
        if (currentApplyTaskSN != expectedApplyTaskSN)
        {
            throw new SkipCallbackException("currentApplyTaskSN(" + currentApplyTaskSN + ") != expectedApplyTaskSN(" + expectedApplyTaskSN + ")");
        }
    }

    /**
     * Throws SkipCallbackException when a newer download-and-apply request has started; the
     * failure handlers log that and drop it instead of calling onFailure.
     */
    final void checkDownloadTaskSN(int expectedDownloadTaskSN)
    {
        int currentDownloadTaskSN = downloadTaskSN.get();
        if (currentDownloadTaskSN != expectedDownloadTaskSN)
        {
            throw new SkipCallbackException("currentDownloadTaskSN(" + currentDownloadTaskSN + ") != expectedDownloadTaskSN(" + expectedDownloadTaskSN + ")");
        }
    }

    /**
     * Returns a cancelable only on the download path; in CACHE_ONLY mode, and when checkState
     * fails, CancelableTask.NOP is returned.
     */
    final Cancelable apply(List vtoSettings, ApplyCallback callback)
    {
        ThreadChecker.check();
        checkInitialized();
        Objects.requireNonNull(vtoSettings, "vtoSettings can't be null");
        // The callback is proxied after the null check on vtoSettings, so a null list throws to
        // the caller instead of reaching the callback.
        callback = (ApplyCallback) CallbackProxies.of(ApplyCallback.class, callback);

        // The settings are copied on the caller thread so later changes to the caller's list
        // cannot reach the background work.
        final com.microsoft.clarity.qs.e copiedVtoSettings = com.microsoft.clarity.qs.e.y(vtoSettings);
        try
        {
            checkState();
        }
        catch (final Throwable throwable)
        {
            // State errors are posted, not thrown, so the callback always fires asynchronously
            // even on immediate failure.
            CallbackDispatcher.post(CompletionErrorRunnable.create(this, throwable, callback));
            return CancelableTask.NOP;
        }

        final DownloadCacheStrategy cacheStrategy = PerfectLib.downloadCacheStrategy;

        Logger.info(logTag, "[apply] copiedVtoSettings=" + copiedVtoSettings + ", cacheStrategy=" + cacheStrategy);

        if (cacheStrategy != DownloadCacheStrategy.CACHE_ONLY)
        {
            // Both counters move before the old task is cancelled, so the old task fails its next
            // number check even if cancel arrives late.
            final int myDownloadTaskSN = downloadTaskSN.incrementAndGet();
            final int myApplyTaskSN = applyTaskSN.incrementAndGet();
            currentCancelable.cancel();
            final CancelableTask cancelable = new CancelableTask("downloadAndApplySkus");
            currentCancelable = cancelable;
            SkuHandler.trackCancelable(cancelable);
            // Download runs on downloadScheduler, then the render hops to applyScheduler, so a
            // slow download does not hold up other renders already queued.
            final com.microsoft.clarity.gt.b subscription = h.t(CacheLoadCallable.create(this, myDownloadTaskSN, copiedVtoSettings, cacheStrategy, cancelable))
                .D(downloadScheduler)
                .z(applyScheduler)
                .y(IndexedListMapper.create(this, myApplyTaskSN))
                .z(com.microsoft.clarity.ft.a.a())
                .C(ApplyEffectConsumer.create(this, callback), ErrorConsumer.create(this, callback));
            disposables.b(subscription);
            return cancelable;
        }
        else
        {
            // Only the apply counter moves here, so an earlier download-and-apply keeps
            // downloading but its render is skipped.
            final int myApplyTaskSN = applyTaskSN.incrementAndGet();
            final com.microsoft.clarity.gt.b subscription = h.t(PageLoadCallable.create(this, myApplyTaskSN, copiedVtoSettings))
                .D(applyScheduler)
                .z(com.microsoft.clarity.ft.a.a())
                .C(OwnerResultConsumer.create(this, callback), DownloadFailureConsumer.create(this, callback));
            disposables.b(subscription);
        }
        return CancelableTask.NOP;
    }

    final void applyEffectIds(List vtoSettings, ApplyCallback callback)
    {
        ThreadChecker.check();
        checkInitialized();
        Objects.requireNonNull(vtoSettings, "effectIds can't be null");
        callback = (ApplyCallback) CallbackProxies.of(ApplyCallback.class, callback);

        final com.microsoft.clarity.qs.e copiedEffectIds = com.microsoft.clarity.qs.e.y(vtoSettings);
        try
        {
            checkState();
        }
        catch (final Throwable throwable)
        {
            CallbackDispatcher.post(FailureNotifyRunnable.create(this, throwable, callback));
            return;
        }

        final int taskSN = applyTaskSN.incrementAndGet();
        final com.microsoft.clarity.gt.b subscription = h.t(BatchCallable.create(this, taskSN, copiedEffectIds))
            .D(applyScheduler)
            .z(com.microsoft.clarity.ft.a.a())
            .C(ResultDispatcher.create(this, callback), ErrorForwarder.create(this, callback));

        disposables.b(subscription);
    }

    /**
     * Yields an empty list when nothing is applied, otherwise one id; with fromConfig the ids go
     * through the product mapping.
     */
    final List collectEffectIds(boolean fromConfig, HandParameter currentParameter)
    {
        final com.microsoft.clarity.qs.e.a builder = com.microsoft.clarity.qs.e.w();
        if (currentParameter != null)
        {
            builder.h(toEffectId(currentParameter));
        }
        final com.microsoft.clarity.qs.e effectIds = builder.l();
        return fromConfig ? ProductMappingUtility.mapEffects(effectIds) : effectIds;
    }

    final void clearAllEffects(ApplyCallback callback)
    {
        ThreadChecker.check();
        checkInitialized();
        callback = (ApplyCallback) CallbackProxies.of(ApplyCallback.class, callback);

        try
        {
            checkState();
        }
        catch (final Throwable throwable)
        {
            CallbackDispatcher.post(FailureRunnable.create(this, throwable, callback));
            return;
        }

        final int taskSN = applyTaskSN.incrementAndGet();
        final com.microsoft.clarity.gt.b subscription = h.t(EffectLoadTask.create(this, taskSN))
            .D(applyScheduler)
            .z(com.microsoft.clarity.ft.a.a())
            .C(CallbackDispatchConsumer.create(this, callback), ErrorForwarder2.create(this, callback));

        disposables.b(subscription);
    }

    final void getEffectIds(EffectIdCallback callback)
    {
        ThreadChecker.check();
        checkInitialized();
        Objects.requireNonNull(callback, "callback can't be null");
        callback = (EffectIdCallback) CallbackProxies.of(EffectIdCallback.class, callback);

        try
        {
            checkState();
        }
        catch (final Throwable throwable)
        {
            CallbackDispatcher.post(MakeupErrorRunnable.create(this, throwable, callback));
            return;
        }

        final com.microsoft.clarity.gt.b subscription = h.t(BooleanTask.of(this, PerfectLib.configuration.mappingMode))
            .D(applyScheduler)
            .z(com.microsoft.clarity.ft.a.a())
            .C(ListResultHandler.create(this, callback), ErrorConsumer4.create(this, callback));

        disposables.b(subscription);
    }

    final void getProductIds(ProductIdCallback callback)
    {
        ThreadChecker.check();
        checkInitialized();
        Objects.requireNonNull(callback, "callback can't be null");
        callback = (ProductIdCallback) CallbackProxies.of(ProductIdCallback.class, callback);

        try
        {
            checkState();
        }
        catch (final Throwable throwable)
        {
            CallbackDispatcher.post(ErrorNotifyRunnable.create(this, throwable, callback));
            return;
        }

        final com.microsoft.clarity.gt.b subscription = h.t(DeferredCallable.create(this, PerfectLib.configuration.mappingMode))
            .D(applyScheduler)
            .z(com.microsoft.clarity.ft.a.a())
            .C(VtoResultConsumer.create(this, callback), TaskErrorConsumer.create(this, callback));

        disposables.b(subscription);
    }

    // Blocks until the given settings are resolved.
    static List loadSkuList(List skuGuids, boolean hasGuid)
    {
        return (List) (PerfectLib.configuration.mappingMode
            ? com.microsoft.clarity.dt.e.H(skuGuids).T(com.microsoft.clarity.au.a.b()).E(VtoSettingMapper5.instance()).X()
            : SkuDownloader.resolveSettings(skuGuids, hasGuid, null)).d();
    }

    final void applyParameter(HandParameter handParameter)
    {
        Objects.requireNonNull(handParameter, "handParameter can't be null");
        final EffectApplier helper = new EffectApplier(effect.effectDetail, configProvider);
        EffectParameters.applyTo(handParameter, helper);
        helper.apply();
    }

    /**
     * appliedParameter is set only after the render future returns, so a failed render leaves the
     * previous value.
     */
    final ValueHolder renderBitmap(final HandParameter handParameter)
    {
        final Bitmap gpuImage = (Bitmap) FutureResults.get(renderParameter(handParameter));
        this.appliedParameter = handParameter;
        return ValueHolder.of(gpuImage);
    }

    static List collectEffectIdsTask(VtoApplierBase applier, boolean mapped)
    {
        return applier.collectEffectIds(mapped, applier.appliedParameter);
    }

    static void onClearAllEffectsSuccess(VtoApplierBase applier, ApplyCallback callback, ValueHolder result)
    {
        Logger.info(applier.logTag, "[clearAllEffects] complete");
        callback.onSuccess((Bitmap) result.get());
    }

    static void onClearAllEffectsFailure(VtoApplierBase applier, ApplyCallback callback, Throwable throwable)
    {
        if (throwable instanceof SkipCallbackException)
        {
            Logger.warn(applier.logTag, "[clearAllEffects] task canceled", throwable);
            return;
        }
        Logger.error(applier.logTag, "[clearAllEffects] failed", throwable);
        callback.onFailure(throwable);
    }

    static void onClearAllEffectsStateError(VtoApplierBase applier, Throwable throwable, ApplyCallback callback)
    {
        Logger.error(applier.logTag, "[clearAllEffects] failed", throwable);
        callback.onFailure(throwable);
    }

    static ValueHolder applyVtoSettingsTask(VtoApplierBase applier, int taskSN, List vtoSettings)
    {
        applier.checkApplyTaskSN(taskSN);
        final HandParameter parameter = applier.createParameter(loadSkuList(vtoSettings, false));
        applier.applyParameter(parameter);
        return applier.renderBitmap(parameter);
    }

    static void onApplySkusSuccess(VtoApplierBase applier, ApplyCallback callback, ValueHolder result)
    {
        Logger.info(applier.logTag, "[applySkus] complete");
        callback.onSuccess((Bitmap) result.get());
    }

    static void onApplySkusFailure(VtoApplierBase applier, ApplyCallback callback, Throwable throwable)
    {
        if (throwable instanceof SkipCallbackException)
        {
            Logger.warn(applier.logTag, "[applySkus] task canceled", throwable);
            return;
        }
        Logger.error(applier.logTag, "[applySkus] failed", throwable);
        callback.onFailure(throwable);
    }

    static void onApplyStateError(VtoApplierBase applier, Throwable throwable, ApplyCallback callback)
    {
        Logger.error(applier.logTag, "[apply] failed", throwable);
        callback.onFailure(throwable);
    }

    static void onApplySkusComplete(VtoApplierBase applier, ApplyCallback callback, ValueHolder result)
    {
        Logger.info(applier.logTag, "[applySkus] complete");
        callback.onSuccess((Bitmap) result.get());
    }

    static void onApplySkusError(VtoApplierBase applier, ApplyCallback callback, Throwable throwable)
    {
        if (throwable instanceof SkipCallbackException)
        {
            Logger.warn(applier.logTag, "[applySkus] task canceled", throwable);
            return;
        }
        Logger.error(applier.logTag, "[applySkus] failed", throwable);
        callback.onFailure(throwable);
    }

    static ValueHolder clearAllEffectsTask(VtoApplierBase applier, int taskSN)
    {
        applier.checkApplyTaskSN(taskSN);
        final Bitmap bitmap = (Bitmap) FutureResults.get(applier.renderWithoutEffects());
        // Cleared after a successful render, so later id queries return an empty list.
        applier.appliedParameter = null;
        return ValueHolder.of(bitmap);
    }

    static ValueHolder applyEffectIdsTask(VtoApplierBase applier, int taskSN, List effectIds)
    {
        applier.checkApplyTaskSN(taskSN);
        HandParameter parameter = null;
        // The first HandParameter that belongs to this applier's effect wins; later matches are
        // ignored.
        for (final Object item : effectIds)
        {
            final EffectId effectId = (EffectId) item;
            final VtoSetting.Parameter candidate = effectId.parameter;
            if (candidate instanceof HandParameter && effectId.effect == applier.effect)
            {
                parameter = (HandParameter) candidate;
                break;
            }
        }
        // An empty list, or one with no id for this effect, fails with IllegalArgumentException
        // through onFailure.
        if (parameter == null)
        {
            throw new IllegalArgumentException("No valid " + applier.effect + " effect id");
        }
        applier.applyParameter(parameter);
        return applier.renderBitmap(parameter);
    }

    static com.microsoft.clarity.qs.e getProductIdsTask(VtoApplierBase applier, boolean mapped)
    {
        final List effectIds = applier.collectEffectIds(mapped, applier.appliedParameter);
        final com.microsoft.clarity.qs.e.a builder = com.microsoft.clarity.qs.e.w();
        for (final Object item : effectIds)
        {
            final EffectId effectId = (EffectId) item;
            // Ids with product GUID "N/A" are always left out of the result.
            if (!"N/A".equals(effectId.productGuid))
            {
                // SKUs outside the product mask are dropped and logged instead of being reported.
                if (!SkuHandler.getSkuGuidsInProductMask(effectId.productGuid).contains(effectId.skuGuid))
                {
                    Logger.info(applier.logTag, "[getProductIds] Filter out SKU by product mask. productGuid=" + effectId.productGuid + ", skuGuid=" + effectId.skuGuid);
                    continue;
                }
                builder.h(new ProductId(effectId));
            }
        }
        return builder.l();
    }

    static List downloadSkusTask(VtoApplierBase applier, int taskSN, List vtoSettings, DownloadCacheStrategy strategy, CancelableTask cancelable)
    {
        applier.checkDownloadTaskSN(taskSN);
        final List resolvedSettings = loadSkuList(vtoSettings, true);
        for (final Object item : resolvedSettings)
        {
            final VtoSetting setting = (VtoSetting) item;
            // Checked before every SKU so a superseded request stops between downloads; a download
            // in progress can only be stopped through cancelable.
            applier.checkDownloadTaskSN(taskSN);
            // Each download is awaited in turn, so SKUs are fetched one at a time, and the first
            // failure aborts the whole request.
            FutureResults.get(SkuDownloader.download(setting.skuGuid, strategy, applier.imageSource, cancelable, DownloadTask.Priority.NORMAL, null)
                .asFuture());
        }
        return resolvedSettings;
    }

    static void onApplyEffectIdsSuccess(VtoApplierBase applier, ApplyCallback callback, ValueHolder result)
    {
        Logger.info(applier.logTag, "[applyEffectIds] complete");
        callback.onSuccess((Bitmap) result.get());
    }

    static void onApplyEffectIdsFailure(VtoApplierBase applier, ApplyCallback callback, Throwable throwable)
    {
        if (throwable instanceof SkipCallbackException)
        {
            Logger.warn(applier.logTag, "[applyEffectIds] task canceled", throwable);
            return;
        }
        Logger.error(applier.logTag, "[applyEffectIds] failed", throwable);
        callback.onFailure(throwable);
    }

    static void onGetEffectIdsFailure(VtoApplierBase applier, EffectIdCallback callback, Throwable throwable)
    {
        if (throwable instanceof SkipCallbackException)
        {
            Logger.warn(applier.logTag, "[getEffectIds] task canceled", throwable);
            return;
        }
        Logger.error(applier.logTag, "[getEffectIds] failed", throwable);
        callback.onFailure(throwable);
    }

    static void onGetEffectIdsSuccess(VtoApplierBase applier, EffectIdCallback callback, List effectIds)
    {
        Logger.info(applier.logTag, "[getEffectIds] complete");
        callback.onSuccess(effectIds);
    }

    static void onGetProductIdsFailure(VtoApplierBase applier, ProductIdCallback callback, Throwable throwable)
    {
        if (throwable instanceof SkipCallbackException)
        {
            Logger.warn(applier.logTag, "[getProductIds] task canceled", throwable);
            return;
        }
        Logger.error(applier.logTag, "[getProductIds] failed", throwable);
        callback.onFailure(throwable);
    }

    static void onGetProductIdsSuccess(VtoApplierBase applier, ProductIdCallback callback, List productIds)
    {
        Logger.info(applier.logTag, "[getProductIds] complete");
        callback.onSuccess(productIds);
    }

    static void onApplyEffectIdsStateError(VtoApplierBase applier, Throwable throwable, ApplyCallback callback)
    {
        Logger.error(applier.logTag, "[applyEffectIds] failed", throwable);
        callback.onFailure(throwable);
    }

    static void onGetEffectIdsStateError(VtoApplierBase applier, Throwable throwable, EffectIdCallback callback)
    {
        Logger.error(applier.logTag, "[getEffectIds] failed", throwable);
        callback.onFailure(throwable);
    }

    static void onGetProductIdsStateError(VtoApplierBase applier, Throwable throwable, ProductIdCallback callback)
    {
        Logger.error(applier.logTag, "[getProductIds] failed", throwable);
        callback.onFailure(throwable);
    }

    /**
     * Takes settings already resolved by downloadSkusTask, so unlike applyVtoSettingsTask it does
     * not call loadSkuList again.
     */
    static ValueHolder applyDownloadedSettingsTask(VtoApplierBase applier, int taskSN, List vtoSettings)
    {
        applier.checkApplyTaskSN(taskSN);
        final HandParameter parameter = applier.createParameter(vtoSettings);
        applier.applyParameter(parameter);
        return applier.renderBitmap(parameter);
    }
}
