/*
 * Base class for one try-on effect that turns VTO settings or effect ids into a rendered Bitmap
 * and reports the outcome through callbacks. Each request method checks initialization and state,
 * then builds an asynchronous chain from a task object and a pair of success and failure
 * consumers. The static helpers below hold the per-step work and the logging callback handlers,
 * and each takes the applier as its first argument. Two atomic sequence numbers let a newer
 * request make older tasks throw SkipCallbackException, which the failure helpers only log. The
 * last rendered parameter is kept in appliedParameter and read back by collectEffectIdsTask and
 * getProductIdsTask.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

import com.microsoft.clarity.dt.g;
import com.microsoft.clarity.dt.h;
import com.renvivel.perfectlib.internal.SkipCallbackException;
import com.renvivel.thirdparty.com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

abstract class VtoApplierBase
{

    interface ProductIdCallback
    {
        void onSuccess(List<ProductId> productIds);

        void onFailure(Throwable throwable);
    }

    interface EffectIdCallback
    {
        void onSuccess(List<EffectId> effectIds);

        void onFailure(Throwable throwable);
    }

    /**
     * onSuccess receives the Bitmap taken from the task result holder. onFailure receives state
     * errors and task errors, but never SkipCallbackException.
     */
    interface ApplyCallback
    {
        void onSuccess(Bitmap output);

        void onFailure(Throwable throwable);
    }

    /**
     * Incremented only by the download branch of apply. downloadSkusTask compares against it
     * before resolving and before each SKU, so a newer download-path request stops an older loop.
     */
    private final AtomicInteger downloadTaskSN = new AtomicInteger();
    /**
     * Starts as the com.microsoft.clarity.eq.a.e instance. Each download-path apply cancels the
     * stored cancelable before replacing it with its own.
     */
    private Cancelable currentCancelable = com.microsoft.clarity.eq.a.e;
    /**
     * Incremented by apply (both branches), applyEffectIds and clearAllEffects, but not by
     * getEffectIds or getProductIds, so only the three rendering requests supersede each other.
     */
    private final AtomicInteger applyTaskSN = new AtomicInteger();
    final String logTag;
    private final com.microsoft.clarity.gt.a disposables;
    final PerfectEffect effect;
    private final com.microsoft.clarity.mq.b.a configProvider;
    /**
     * The two schedulers are built from separate single-thread executors named after logTag, so
     * download work and apply work each get a thread of their own.
     */
    private final g downloadScheduler;
    private final g applyScheduler;
    /**
     * Set by renderBitmap and cleared to null by clearAllEffectsTask. While it is null,
     * collectEffectIds yields an empty list.
     */
    com.microsoft.clarity.ur.a appliedParameter;
    /**
     * Read once, when the applier is built; downloadSkusTask hands this value to every SKU
     * download.
     */
    final Configuration.ImageSource imageSource = PerfectLib.configuration.imageSource;

    VtoApplierBase(String logTag, com.microsoft.clarity.gt.a disposables, PerfectEffect effect, com.microsoft.clarity.mq.b.a configProvider)
    {
        this.logTag = logTag;
        this.disposables = disposables;
        this.effect = effect;
        this.configProvider = configProvider;
        // For a logTag of Tag, the threads are named Tag#downloadTaskExecutor and
        // Tag#applyTaskExecutor.
        this.downloadScheduler = com.microsoft.clarity.au.a.a(Executors.newSingleThreadExecutor(com.microsoft.clarity.ep.b.b(logTag + "#downloadTaskExecutor")));
        this.applyScheduler = com.microsoft.clarity.au.a.a(Executors.newSingleThreadExecutor(com.microsoft.clarity.ep.b.b(logTag + "#applyTaskExecutor")));
    }

    /**
     * Subclasses supply the state checks and the effect-specific steps. A checkState failure is
     * reported through the callback, but checkInitialized runs outside that try in every request
     * method, so its exception reaches the caller directly.
     */
    abstract void checkState();

    abstract void checkInitialized();

    abstract EffectId toEffectId(com.microsoft.clarity.ur.a parameter);

    abstract com.microsoft.clarity.ur.a createParameter(List vtoSettings);

    abstract ListenableFuture renderParameter(com.microsoft.clarity.ur.a parameter);

    abstract ListenableFuture renderWithoutEffects();

    // A newer apply request makes the results of older ones obsolete.
    final void checkApplyTaskSN(int expectedApplyTaskSN)
    {
        int currentApplyTaskSN = applyTaskSN.get();
        if (currentApplyTaskSN != expectedApplyTaskSN)
        {
            // For example, a task holding 5 throws here once another request has moved the counter
            // to 6; the failure helpers below recognize this exception and only log it.
            throw new SkipCallbackException("currentApplyTaskSN(" + currentApplyTaskSN + ") != expectedApplyTaskSN(" + expectedApplyTaskSN + ")");
        }
    }

    /**
     * Same rule as checkApplyTaskSN, applied to the download counter, which only download-path
     * apply requests move.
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
     * fails, com.microsoft.clarity.eq.a.e is returned.
     */
    final Cancelable apply(List vtoSettings, ApplyCallback callback)
    {
        com.microsoft.clarity.ep.e.a();
        checkInitialized();
        // The null check comes before the state check, so a null list throws to the caller instead
        // of reaching the callback.
        Objects.requireNonNull(vtoSettings, "vtoSettings can't be null");
        callback = (ApplyCallback) com.microsoft.clarity.pp.a.b(ApplyCallback.class, callback);

        // Later steps use copiedVtoSettings, the com.microsoft.clarity.qs.e built from the
        // caller's list, and not vtoSettings itself.
        final com.microsoft.clarity.qs.e copiedVtoSettings = com.microsoft.clarity.qs.e.y(vtoSettings);
        try
        {
            checkState();
        }
        catch (final Throwable throwable)
        {
            // The state failure is wrapped in CompletionErrorRunnable and handed to
            // com.microsoft.clarity.cp.a.e rather than thrown. This happens before any counter
            // moves, so tasks already running are not superseded.
            com.microsoft.clarity.cp.a.e(CompletionErrorRunnable.create(this, throwable, callback));
            return com.microsoft.clarity.eq.a.e;
        }

        final DownloadCacheStrategy cacheStrategy = PerfectLib.downloadCacheStrategy;

        com.microsoft.clarity.rp.q.c(logTag, "[apply] copiedVtoSettings=" + copiedVtoSettings + ", cacheStrategy=" + cacheStrategy);

        // Outside CACHE_ONLY, both counters move. In CACHE_ONLY, only applyTaskSN moves, so an
        // earlier download-path request keeps passing its download checks while any
        // checkApplyTaskSN against its old number fails.
        if (cacheStrategy != DownloadCacheStrategy.CACHE_ONLY)
        {
            final int myDownloadTaskSN = downloadTaskSN.incrementAndGet();
            final int myApplyTaskSN = applyTaskSN.incrementAndGet();
            // The old download is canceled before the new cancelable is stored, so
            // currentCancelable always holds the newest one.
            currentCancelable.cancel();
            final com.microsoft.clarity.eq.a cancelable = new com.microsoft.clarity.eq.a("downloadAndApplySkus");
            currentCancelable = cancelable;
            SkuHandler.trackCancelable(cancelable);
            // The download stage gets myDownloadTaskSN and is given downloadScheduler.
            // applyScheduler precedes IndexedListMapper, which gets myApplyTaskSN, and
            // com.microsoft.clarity.ft.a.a() precedes the two consumers.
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
            // The cache-only path has no download stage: PageLoadCallable runs with only an apply
            // number, and no cancelable is created, so the method ends with the default one.
            final int myApplyTaskSN = applyTaskSN.incrementAndGet();
            final com.microsoft.clarity.gt.b subscription = h.t(PageLoadCallable.create(this, myApplyTaskSN, copiedVtoSettings))
                .D(applyScheduler)
                .z(com.microsoft.clarity.ft.a.a())
                .C(OwnerResultConsumer.create(this, callback), DownloadFailureConsumer.create(this, callback));
            disposables.b(subscription);
        }
        return com.microsoft.clarity.eq.a.e;
    }

    final void applyEffectIds(List vtoSettings, ApplyCallback callback)
    {
        com.microsoft.clarity.ep.e.a();
        checkInitialized();
        Objects.requireNonNull(vtoSettings, "effectIds can't be null");
        callback = (ApplyCallback) com.microsoft.clarity.pp.a.b(ApplyCallback.class, callback);

        final com.microsoft.clarity.qs.e copiedEffectIds = com.microsoft.clarity.qs.e.y(vtoSettings);
        try
        {
            checkState();
        }
        catch (final Throwable throwable)
        {
            com.microsoft.clarity.cp.a.e(FailureNotifyRunnable.of(this, throwable, callback));
            return;
        }

        // No download happens here, so only applyTaskSN moves; any older apply, applyEffectIds or
        // clearAllEffects task then fails its check.
        final int taskSN = applyTaskSN.incrementAndGet();
        final com.microsoft.clarity.gt.b subscription = h.t(BatchCallable.create(this, taskSN, copiedEffectIds))
            .D(applyScheduler)
            .z(com.microsoft.clarity.ft.a.a())
            .C(ResultDispatcher.create(this, callback), ErrorForwarder.create(this, callback));

        disposables.b(subscription);
    }

    /**
     * Yields at most one id: an empty list when currentParameter is null, otherwise toEffectId of
     * it. When fromConfig is true, that list is then passed through
     * ProductMappingUtility.mapEffects.
     */
    final List collectEffectIds(boolean fromConfig, com.microsoft.clarity.ur.a currentParameter)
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
        com.microsoft.clarity.ep.e.a();
        checkInitialized();
        callback = (ApplyCallback) com.microsoft.clarity.pp.a.b(ApplyCallback.class, callback);

        try
        {
            checkState();
        }
        catch (final Throwable throwable)
        {
            com.microsoft.clarity.cp.a.e(FailureRunnable.create(this, throwable, callback));
            return;
        }

        // Clearing competes with applies on the same counter, so a clear issued after an apply
        // makes that apply's later checks fail, and the reverse holds too.
        final int taskSN = applyTaskSN.incrementAndGet();
        final com.microsoft.clarity.gt.b subscription = h.t(EffectLoadTask.create(this, taskSN))
            .D(applyScheduler)
            .z(com.microsoft.clarity.ft.a.a())
            .C(CallbackDispatchConsumer.create(this, callback), ErrorForwarder2.create(this, callback));

        disposables.b(subscription);
    }

    final void getEffectIds(EffectIdCallback callback)
    {
        com.microsoft.clarity.ep.e.a();
        checkInitialized();
        // Unlike the apply methods, this requires a non-null callback and takes no sequence
        // number.
        Objects.requireNonNull(callback, "callback can't be null");
        callback = (EffectIdCallback) com.microsoft.clarity.pp.a.b(EffectIdCallback.class, callback);

        try
        {
            checkState();
        }
        catch (final Throwable throwable)
        {
            com.microsoft.clarity.cp.a.e(MakeupErrorRunnable.create(this, throwable, callback));
            return;
        }

        // mappingMode is read here, on the calling thread, and passed to the task as its boolean,
        // so a configuration change after this call does not affect this request.
        final com.microsoft.clarity.gt.b subscription = h.t(BooleanTask.of(this, PerfectLib.configuration.mappingMode))
            .D(applyScheduler)
            .z(com.microsoft.clarity.ft.a.a())
            .C(ListResultHandler.create(this, callback), ErrorConsumer4.create(this, callback));

        disposables.b(subscription);
    }

    final void getProductIds(ProductIdCallback callback)
    {
        com.microsoft.clarity.ep.e.a();
        checkInitialized();
        Objects.requireNonNull(callback, "callback can't be null");
        callback = (ProductIdCallback) com.microsoft.clarity.pp.a.b(ProductIdCallback.class, callback);

        try
        {
            checkState();
        }
        catch (final Throwable throwable)
        {
            com.microsoft.clarity.cp.a.e(ErrorNotifyRunnable.create(this, throwable, callback));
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
            : ContentLoader.handleNoSkuGuidSettings(skuGuids, hasGuid, null)).d();
    }

    /**
     * A fresh com.microsoft.clarity.mq.b is built per call from the effect's effectDetail and
     * configProvider. Every rendering task calls this before renderBitmap.
     */
    final void applyParameter(com.microsoft.clarity.ur.a handParameter)
    {
        Objects.requireNonNull(handParameter, "handParameter can't be null");
        final com.microsoft.clarity.mq.b helper = new com.microsoft.clarity.mq.b(effect.effectDetail, configProvider);
        helper.setParameter(handParameter);
        helper.apply();
    }

    /**
     * appliedParameter is assigned only after the render result has been obtained, so if rendering
     * throws, the previously applied parameter stays recorded.
     */
    final com.microsoft.clarity.os.d renderBitmap(final com.microsoft.clarity.ur.a handParameter)
    {
        final Bitmap gpuImage = (Bitmap) com.microsoft.clarity.jp.c.d(renderParameter(handParameter));
        this.appliedParameter = handParameter;
        return com.microsoft.clarity.os.d.e(gpuImage);
    }

    static List collectEffectIdsTask(VtoApplierBase applier, boolean mapped)
    {
        return applier.collectEffectIds(mapped, applier.appliedParameter);
    }

    static void onClearAllEffectsSuccess(VtoApplierBase applier, ApplyCallback callback, com.microsoft.clarity.os.d result)
    {
        com.microsoft.clarity.rp.q.c(applier.logTag, "[clearAllEffects] complete");
        callback.onSuccess((Bitmap) result.c());
    }

    /**
     * A SkipCallbackException means a newer request took over. It is only logged and the callback
     * is not called, so the caller gets neither success nor failure for that request. The other
     * failure helpers below follow the same rule.
     */
    static void onClearAllEffectsFailure(VtoApplierBase applier, ApplyCallback callback, Throwable throwable)
    {
        if (throwable instanceof SkipCallbackException)
        {
            com.microsoft.clarity.rp.q.d(applier.logTag, "[clearAllEffects] task canceled", throwable);
            return;
        }
        com.microsoft.clarity.rp.q.f(applier.logTag, "[clearAllEffects] failed", throwable);
        callback.onFailure(throwable);
    }

    /**
     * State errors arise from checkState before any task exists, so there is no skip case to
     * filter here or in the other state-error helpers.
     */
    static void onClearAllEffectsStateError(VtoApplierBase applier, Throwable throwable, ApplyCallback callback)
    {
        com.microsoft.clarity.rp.q.f(applier.logTag, "[clearAllEffects] failed", throwable);
        callback.onFailure(throwable);
    }

    /**
     * Resolves the settings with hasGuid false and downloads nothing, then applies and renders.
     * The sequence check happens only at the start, so a newer request arriving after it does not
     * stop this render.
     */
    static com.microsoft.clarity.os.d applyVtoSettingsTask(VtoApplierBase applier, int taskSN, List vtoSettings)
    {
        applier.checkApplyTaskSN(taskSN);
        final com.microsoft.clarity.ur.a parameter = applier.createParameter(loadSkuList(vtoSettings, false));
        applier.applyParameter(parameter);
        return applier.renderBitmap(parameter);
    }

    static void onApplySkusSuccess(VtoApplierBase applier, ApplyCallback callback, com.microsoft.clarity.os.d result)
    {
        com.microsoft.clarity.rp.q.c(applier.logTag, "[applySkus] complete");
        callback.onSuccess((Bitmap) result.c());
    }

    static void onApplySkusFailure(VtoApplierBase applier, ApplyCallback callback, Throwable throwable)
    {
        if (throwable instanceof SkipCallbackException)
        {
            com.microsoft.clarity.rp.q.d(applier.logTag, "[applySkus] task canceled", throwable);
            return;
        }
        com.microsoft.clarity.rp.q.f(applier.logTag, "[applySkus] failed", throwable);
        callback.onFailure(throwable);
    }

    static void onApplyStateError(VtoApplierBase applier, Throwable throwable, ApplyCallback callback)
    {
        com.microsoft.clarity.rp.q.f(applier.logTag, "[apply] failed", throwable);
        callback.onFailure(throwable);
    }

    /**
     * Logs and reports exactly as onApplySkusSuccess does.
     */
    static void onApplySkusComplete(VtoApplierBase applier, ApplyCallback callback, com.microsoft.clarity.os.d result)
    {
        com.microsoft.clarity.rp.q.c(applier.logTag, "[applySkus] complete");
        callback.onSuccess((Bitmap) result.c());
    }

    static void onApplySkusError(VtoApplierBase applier, ApplyCallback callback, Throwable throwable)
    {
        if (throwable instanceof SkipCallbackException)
        {
            com.microsoft.clarity.rp.q.d(applier.logTag, "[applySkus] task canceled", throwable);
            return;
        }
        com.microsoft.clarity.rp.q.f(applier.logTag, "[applySkus] failed", throwable);
        callback.onFailure(throwable);
    }

    /**
     * Renders with no effect, then clears appliedParameter, so collectEffectIds returns an empty
     * list afterwards. The null is stored only if rendering returned normally.
     */
    static com.microsoft.clarity.os.d clearAllEffectsTask(VtoApplierBase applier, int taskSN)
    {
        applier.checkApplyTaskSN(taskSN);
        final Bitmap bitmap = (Bitmap) com.microsoft.clarity.jp.c.d(applier.renderWithoutEffects());
        applier.appliedParameter = null;
        return com.microsoft.clarity.os.d.e(bitmap);
    }

    static com.microsoft.clarity.os.d applyEffectIdsTask(VtoApplierBase applier, int taskSN, List effectIds)
    {
        applier.checkApplyTaskSN(taskSN);
        com.microsoft.clarity.ur.a parameter = null;
        // The first com.microsoft.clarity.ur.a that belongs to this applier's effect wins; later matches are
        // ignored.
        for (final Object item : effectIds)
        {
            final EffectId effectId = (EffectId) item;
            final VtoSetting.Parameter candidate = effectId.parameter;
            // Both conditions must hold. For example, with an applier for WATCH and a list holding
            // an id for another effect followed by a WATCH id, only the WATCH id is taken.
            if (candidate instanceof com.microsoft.clarity.ur.a && effectId.type == applier.effect)
            {
                parameter = (com.microsoft.clarity.ur.a) candidate;
                break;
            }
        }
        // An empty list, or one with no matching id, ends here with IllegalArgumentException
        // instead of rendering.
        if (parameter == null)
        {
            throw new IllegalArgumentException("No valid " + applier.effect + " effect id");
        }
        applier.applyParameter(parameter);
        return applier.renderBitmap(parameter);
    }

    /**
     * Ids whose skuGuid is the literal "N/A" are dropped without logging. The others are kept only
     * if the product mask for skuGuid contains their skuItemGuid: for a product whose mask holds
     * S1 and S2, an id for S1 is kept and one for S3 is logged and dropped.
     */
    static com.microsoft.clarity.qs.e getProductIdsTask(VtoApplierBase applier, boolean mapped)
    {
        final List effectIds = applier.collectEffectIds(mapped, applier.appliedParameter);
        final com.microsoft.clarity.qs.e.a builder = com.microsoft.clarity.qs.e.w();
        for (final Object item : effectIds)
        {
            final EffectId effectId = (EffectId) item;
            if (!"N/A".equals(effectId.skuGuid))
            {
                if (!SkuHandler.getSkuGuidsInProductMask(effectId.skuGuid).contains(effectId.skuItemGuid))
                {
                    com.microsoft.clarity.rp.q.c(applier.logTag, "[getProductIds] Filter out SKU by product mask. productGuid=" + effectId.skuGuid + ", skuGuid=" + effectId.skuItemGuid);
                    continue;
                }
                builder.h(new ProductId(effectId));
            }
        }
        return builder.l();
    }

    /**
     * Checks the download number before resolving and again before each SKU, so a newer
     * download-path apply stops this loop between SKUs. Each download uses the caller's strategy,
     * the applier's imageSource, the shared cancelable and the NORMAL value. The resolved list is
     * returned unchanged.
     */
    static List downloadSkusTask(VtoApplierBase applier, int taskSN, List vtoSettings, DownloadCacheStrategy strategy, com.microsoft.clarity.eq.a cancelable)
    {
        applier.checkDownloadTaskSN(taskSN);
        final List resolvedSettings = loadSkuList(vtoSettings, true);
        for (final Object item : resolvedSettings)
        {
            final VtoSetting setting = (VtoSetting) item;
            applier.checkDownloadTaskSN(taskSN);
            com.microsoft.clarity.jp.c.d(ContentLoader.downloadSkuFuture(setting.skuGuid, strategy, applier.imageSource, cancelable, com.microsoft.clarity.np.s.c.NORMAL));
        }
        return resolvedSettings;
    }

    static void onApplyEffectIdsSuccess(VtoApplierBase applier, ApplyCallback callback, com.microsoft.clarity.os.d result)
    {
        com.microsoft.clarity.rp.q.c(applier.logTag, "[applyEffectIds] complete");
        callback.onSuccess((Bitmap) result.c());
    }

    static void onApplyEffectIdsFailure(VtoApplierBase applier, ApplyCallback callback, Throwable throwable)
    {
        if (throwable instanceof SkipCallbackException)
        {
            com.microsoft.clarity.rp.q.d(applier.logTag, "[applyEffectIds] task canceled", throwable);
            return;
        }
        com.microsoft.clarity.rp.q.f(applier.logTag, "[applyEffectIds] failed", throwable);
        callback.onFailure(throwable);
    }

    static void onGetEffectIdsFailure(VtoApplierBase applier, EffectIdCallback callback, Throwable throwable)
    {
        if (throwable instanceof SkipCallbackException)
        {
            com.microsoft.clarity.rp.q.d(applier.logTag, "[getEffectIds] task canceled", throwable);
            return;
        }
        com.microsoft.clarity.rp.q.f(applier.logTag, "[getEffectIds] failed", throwable);
        callback.onFailure(throwable);
    }

    static void onGetEffectIdsSuccess(VtoApplierBase applier, EffectIdCallback callback, List effectIds)
    {
        com.microsoft.clarity.rp.q.c(applier.logTag, "[getEffectIds] complete");
        callback.onSuccess(effectIds);
    }

    static void onGetProductIdsFailure(VtoApplierBase applier, ProductIdCallback callback, Throwable throwable)
    {
        if (throwable instanceof SkipCallbackException)
        {
            com.microsoft.clarity.rp.q.d(applier.logTag, "[getProductIds] task canceled", throwable);
            return;
        }
        com.microsoft.clarity.rp.q.f(applier.logTag, "[getProductIds] failed", throwable);
        callback.onFailure(throwable);
    }

    static void onGetProductIdsSuccess(VtoApplierBase applier, ProductIdCallback callback, List productIds)
    {
        com.microsoft.clarity.rp.q.c(applier.logTag, "[getProductIds] complete");
        callback.onSuccess(productIds);
    }

    static void onApplyEffectIdsStateError(VtoApplierBase applier, Throwable throwable, ApplyCallback callback)
    {
        com.microsoft.clarity.rp.q.f(applier.logTag, "[applyEffectIds] failed", throwable);
        callback.onFailure(throwable);
    }

    static void onGetEffectIdsStateError(VtoApplierBase applier, Throwable throwable, EffectIdCallback callback)
    {
        com.microsoft.clarity.rp.q.f(applier.logTag, "[getEffectIds] failed", throwable);
        callback.onFailure(throwable);
    }

    static void onGetProductIdsStateError(VtoApplierBase applier, Throwable throwable, ProductIdCallback callback)
    {
        com.microsoft.clarity.rp.q.f(applier.logTag, "[getProductIds] failed", throwable);
        callback.onFailure(throwable);
    }

    /**
     * Takes vtoSettings as already resolved and, unlike applyVtoSettingsTask, does not call
     * loadSkuList.
     */
    static com.microsoft.clarity.os.d applyDownloadedSettingsTask(VtoApplierBase applier, int taskSN, List vtoSettings)
    {
        applier.checkApplyTaskSN(taskSN);
        final com.microsoft.clarity.ur.a parameter = applier.createParameter(vtoSettings);
        applier.applyParameter(parameter);
        return applier.renderBitmap(parameter);
    }
}
