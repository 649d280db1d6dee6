/*
 * Applies makeup to a still photo and reports each result through a callback. Each public request
 * checks state, bumps a serial number and builds an asynchronous chain from these steps: optional
 * GUID mapping, a download stage paired with downloadScheduler, effect application paired with
 * applyScheduler, rendering through executorBridge.processFrameAsync, and loadImage, which reads
 * back the applied effect and reshape IDs. Results for face indexes 0 to 3 live in effectIdsInfos,
 * and in split-four mode loadImage tiles them into one bitmap. Chains capture the serial at their
 * start, and checkApplyTaskSN or checkDownloadTaskSN abort stale chains with
 * SkipCallbackException, which most error handlers log without calling back.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.Pair;

import com.renvivel.perfectlib.exceptions.LookNotFoundException;
import com.renvivel.perfectlib.database.YMKDatabase;
import com.renvivel.perfectlib.internal.SkipCallbackException;
import com.renvivel.perfectlib.makeupcam.camera.CameraController;
import com.renvivel.perfectlib.makeupcam.camera.MakeupPatterns;
import com.renvivel.perfectlib.makeupcam.camera.MakeupSettings;
import com.renvivel.thirdparty.com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

final class ImageProcessor {

  private static final String TAG = "PhotoMakeupInternal";

  /**
   * Snapshot for one face index: the effect and reshape IDs read back after that index's last
   * render, plus the half-scale bitmap of that render. The ID collections are concurrent queues
   * because applyEffectIdsAtIndex reads them inside chain lambdas while updateAndComposeBitmap
   * clears and refills them. The bitmap is volatile so those readers see the latest assignment.
   */
  static class ApplyEffectIdsInfo {
    final Collection effectIds;
    final Collection reshapeEffectIds;
    volatile Bitmap bitmap;

    ApplyEffectIdsInfo(
      Collection effectIds,
      Collection reshapeEffectIds,
      Bitmap originBitmap) {
      // The arguments are copied element by element into new queues, so later edits to the
      // caller's lists do not reach this snapshot.
      this.effectIds = new ConcurrentLinkedQueue<>(effectIds);
      this.reshapeEffectIds = new ConcurrentLinkedQueue<>(reshapeEffectIds);
      this.bitmap = originBitmap;
    }
  }

  static {
    com.microsoft.clarity.qs.g.B(com.microsoft.clarity.is.a.LIP_LINER);
  }

  /**
   * Built from a single-thread executor with its own named thread, so download steps paired with
   * it run one at a time. It is separate from applyScheduler, so the two stages use distinct
   * threads.
   */
  final com.microsoft.clarity.dt.g downloadScheduler =
    com.microsoft.clarity.au.a.a(Executors.newSingleThreadExecutor(
      com.microsoft.clarity.ep.b.b("PhotoMakeupInternal#downloadTaskExecutor")));
  /**
   * Bumped once by downloadAndApplyLook and once by downloadAndApplySkus. Chains keep the value
   * they took and compare it in checkDownloadTaskSN. Example: a first call takes 3 and a second
   * call bumps the counter to 4, so the first chain's next check throws SkipCallbackException.
   */
  private final AtomicInteger downloadTaskSN = new AtomicInteger();
  /**
   * Single-thread executor for apply and render steps, with its own named thread, so steps paired
   * with it are serialised.
   */
  final com.microsoft.clarity.dt.g applyScheduler =
    com.microsoft.clarity.au.a.a(Executors.newSingleThreadExecutor(
      com.microsoft.clarity.ep.b.b("PhotoMakeupInternal#applyTaskExecutor")));
  /**
   * Bumped by every request that renders through an apply chain: applyEffectIdsAtIndex,
   * applyLookGuid, applySkus, applyEffectIds, downloadAndApplyLook and downloadAndApplySkus. The
   * intensity setters and the clear methods leave it untouched, so they neither supersede nor get
   * superseded.
   */
  private final AtomicInteger applyTaskSN = new AtomicInteger();

  /**
   * Starts as eq.a.e, the same value the download methods return when validation fails, so the
   * first download request can call cancel() before any task exists.
   */
  private Cancelable currentTask = com.microsoft.clarity.eq.a.e;

  final Configuration.ImageSource imageSource;
  /**
   * Fed by renderApplyResult through trackEffects after each render and given the look GUID in
   * applyLoadedLook. clearAllEffects resets it.
   */
  final EffectCompositor.EffectLogger lookTracker;

  /**
   * Integer keys 0 to 3, each seeded in the constructor. A faceIndex outside that range finds null
   * and fails requireNonNull in applyEffectIdsAtIndex or updateAndComposeBitmap.
   */
  final Map effectIdsInfos = new ConcurrentHashMap<>();

  final PhotoMakeup photoMakeup;
  private final PhotoMakeup.FaceRenderer makeupCameraContext;
  final MakeupSettings camera;
  final CameraController cameraSettings;
  /**
   * GL reads go through runOnGLThread and frame renders through processFrameAsync on this object,
   * so every camera-state read in this class is queued here.
   */
  final PhotoMakeup.FrameProcessingThread executorBridge;

  /**
   * Scales the source photo to half size and seeds all four face slots with that same bitmap and
   * empty ID lists, so split mode can tile before every slot has its own render. Example: a
   * 1200x900 source gives a 600x450 bitmap in each slot. It then registers applyEffectIdsAtIndex
   * as photoMakeup's split screen listener.
   */
  ImageProcessor(PhotoMakeup photoMakeup) {
    this.imageSource = PerfectLib.configuration.imageSource;
    this.lookTracker = new EffectCompositor.EffectLogger();
    this.photoMakeup = photoMakeup;
    this.makeupCameraContext = photoMakeup.renderer;
    camera = makeupCameraContext.f();
    cameraSettings = photoMakeup.cameraPipeline;
    executorBridge = photoMakeup.processingThread;

    Bitmap sourceBitmap = photoMakeup.sourceBitmap;
    Matrix matrix = new Matrix();
    // A 0.5 scale matrix passed to Bitmap.createBitmap with filter set to true yields a filtered
    // copy at half width and half height.
    matrix.postScale(0.5F, 0.5F);
    Bitmap bitmap = Bitmap.createBitmap(
      sourceBitmap, 0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight(), matrix, true);

    effectIdsInfos.put(0,
      new ApplyEffectIdsInfo(new ArrayList<>(), new ArrayList<>(), bitmap));
    effectIdsInfos.put(1,
      new ApplyEffectIdsInfo(new ArrayList<>(), new ArrayList<>(), bitmap));
    effectIdsInfos.put(2,
      new ApplyEffectIdsInfo(new ArrayList<>(), new ArrayList<>(), bitmap));
    effectIdsInfos.put(3,
      new ApplyEffectIdsInfo(new ArrayList<>(), new ArrayList<>(), bitmap));

    // Registered last, so a split screen callback cannot reach applyEffectIdsAtIndex before all
    // four slots exist.
    photoMakeup.splitScreenListener = this::applyEffectIdsAtIndex;
  }


  /**
   * Builds the chain that reads the applied effect IDs for every type in MAKEUP_TYPES. GL work is
   * routed through runOnGLThread, and mappingMode comes from the global configuration. loadImage
   * and getEffectIds both use it.
   */
  private com.microsoft.clarity.dt.h buildSetup() {
    return EffectCompositor.createEffectFuture(
      CameraController.MAKEUP_TYPES,
      camera,
      makeupCameraContext,
      executorBridge::runOnGLThread,
      PerfectLib.configuration.mappingMode);
  }

  /**
   * Runs after each render. It reads back the applied effect IDs through buildSetup and the
   * reshape IDs through a GL-thread future, then passes both lists with the rendered bitmap to
   * updateAndComposeBitmap. The result is the rendered bitmap itself, or the tiled image in
   * split-four mode.
   */
  final com.microsoft.clarity.dt.h loadImage(Bitmap bitmap) {
    com.microsoft.clarity.dt.h effectIdsSingle = buildSetup();
    com.microsoft.clarity.vs.c reshapeFuture = EffectCompositor.createReshapeFuture(camera);
    // The reshape future completes only once the GL thread runs it, so it is queued here before
    // its result is awaited below.
    executorBridge.runOnGLThread(reshapeFuture);
    // The two-argument lambda receives the effect ID list and the reshape ID list together with
    // the captured bitmap.
    return com.microsoft.clarity.dt.h.H(
      effectIdsSingle,
      com.microsoft.clarity.dt.h.h(() -> com.microsoft.clarity.qp.e.b(reshapeFuture, com.microsoft.clarity.ep.a.ANY)),
      (effectIds, reshapeEffectIds) -> updateAndComposeBitmap(bitmap, (List) effectIds, (List) reshapeEffectIds));
  }

  /**
   * Stores the result for the current face index and, in split screen mode, draws the four
   * stored results as quadrants of one bitmap.
   */
  private Bitmap updateAndComposeBitmap(Bitmap bitmap, List effectIds, List reshapeEffectIds) {
    // The incoming bitmap is full size and only its half-scale copy is stored, so stored slots
    // keep the size the constructor gave them for the same photo.
    Matrix matrix = new Matrix();
    matrix.postScale(0.5F, 0.5F);
    Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    // Only the slot for the current photoMakeup.faceIndex is updated, and the other three keep
    // their last results. The queues are cleared and refilled in place, and the same object is put
    // back under its key.
    ApplyEffectIdsInfo applyEffectIdsInfo = (ApplyEffectIdsInfo) effectIdsInfos.get(photoMakeup.faceIndex);
    Objects.requireNonNull(applyEffectIdsInfo, "applyEffectIdsInfo can't be null");
    applyEffectIdsInfo.bitmap = scaledBitmap;
    applyEffectIdsInfo.effectIds.clear();
    applyEffectIdsInfo.effectIds.addAll(effectIds);
    applyEffectIdsInfo.reshapeEffectIds.clear();
    applyEffectIdsInfo.reshapeEffectIds.addAll(reshapeEffectIds);
    effectIdsInfos.put(photoMakeup.faceIndex, applyEffectIdsInfo);
    // Tiling sizes the canvas from slot 0 alone. Example: 600x450 slots give a 1200x900 ARGB_4444
    // canvas with slots 0, 1, 2 and 3 drawn at (0,0), (600,0), (0,450) and (600,450).
    if (photoMakeup.split4Enabled) {
      ApplyEffectIdsInfo leftTop = (ApplyEffectIdsInfo) effectIdsInfos.get(0);
      ApplyEffectIdsInfo rightTop = (ApplyEffectIdsInfo) effectIdsInfos.get(1);
      ApplyEffectIdsInfo leftDown = (ApplyEffectIdsInfo) effectIdsInfos.get(2);
      ApplyEffectIdsInfo rightDown = (ApplyEffectIdsInfo) effectIdsInfos.get(3);
      Objects.requireNonNull(leftTop, "leftTop can't be null");
      Objects.requireNonNull(rightTop, "rightTop can't be null");
      Objects.requireNonNull(leftDown, "leftDown can't be null");
      Objects.requireNonNull(rightDown, "rightDown can't be null");
      int width = leftTop.bitmap.getWidth();
      int height = leftTop.bitmap.getHeight();
      Bitmap combinedBitmap = Bitmap.createBitmap(width << 1, height << 1, Bitmap.Config.ARGB_4444);
      Canvas canvas = new Canvas(combinedBitmap);
      canvas.drawBitmap(leftTop.bitmap, 0.0F, 0.0F, null);
      Bitmap rightTopBitmap = rightTop.bitmap;
      float left = width;
      canvas.drawBitmap(rightTopBitmap, left, 0.0F, null);
      Bitmap leftDownBitmap = leftDown.bitmap;
      float top = height;
      canvas.drawBitmap(leftDownBitmap, 0.0F, top, null);
      canvas.drawBitmap(rightDown.bitmap, left, top, null);
      return combinedBitmap;
    }
    // Outside split-four mode the full-size rendered bitmap is returned, not the stored half-scale
    // copy.
    return bitmap;
  }

  /**
   * Throws SkipCallbackException when another apply request has bumped applyTaskSN since the
   * caller took expectedApplyTaskSN. The error handlers recognise that type and drop the callback.
   * renderApplyResult and applyLook call it first, so a superseded request stops before submitting
   * a frame.
   */
  final void checkApplyTaskSN(int expectedApplyTaskSN) {
    int currentApplyTaskSN = applyTaskSN.get();
    if (currentApplyTaskSN != expectedApplyTaskSN) {
      throw new SkipCallbackException("currentApplyTaskSN(" + currentApplyTaskSN
        + ") != expectedApplyTaskSN(" + expectedApplyTaskSN + ")");
    }
  }

  /**
   * Requires a PhotoMakeup that has not been released. When face tracking is enabled, it also
   * requires that detection has found a face and that face data is set. Detection is checked
   * first, so a caller who did neither gets the detectFace message. With face tracking disabled
   * only the release check applies.
   */
  private void validateState() {
    com.microsoft.clarity.ep.e.a();
    photoMakeup.checkNotReleased();

    boolean isFaceDetected = photoMakeup.faceDetected;
    boolean hasSetFace = photoMakeup.faceData != null;
    com.microsoft.clarity.rp.q.c(TAG, "[validateState] hasFaceTrackingModels=" + photoMakeup.faceTrackingEnabled + ", isFaceDetected=" + isFaceDetected + ", hasSetFace=" + hasSetFace);

    if (photoMakeup.faceTrackingEnabled) {
      if (!isFaceDetected) {
        throw new IllegalStateException("Must call PhotoMakeup#detectFace first.");
      } else if (!hasSetFace) {
        throw new IllegalStateException("Must call PhotoMakeup#setFace() first.");
      }
    }
  }


  /**
   * Works like checkApplyTaskSN but for downloadTaskSN. downloadSettingGroup calls it on entry and
   * again before each recommendation query or per-setting download, so a newer download request
   * stops an older batch between items.
   */
  final void checkDownloadTaskSN(int expectedDownloadTaskSN) {
    int currentDownloadTaskSN = downloadTaskSN.get();
    if (currentDownloadTaskSN != expectedDownloadTaskSN) {
      throw new SkipCallbackException("currentDownloadTaskSN(" + currentDownloadTaskSN
        + ") != expectedDownloadTaskSN(" + expectedDownloadTaskSN + ")");
    }
  }

  /**
   * Downloads the SKUs of the given settings and applies them on the photo.
   */
  final void downloadAndApplySkusInternal(
    int expectedDownloadTaskSN,
    int expectedApplyTaskSN,
    List vtoSettings,
    EffectConfig effectConfig,
    DownloadCacheStrategy cacheStrategy,
    VtoApplier.ApplyCallback callback,
    com.microsoft.clarity.eq.a currentTask,
    com.microsoft.clarity.np.t traceGroup) {

    // Settings are grouped by the boolean tr.a.l returns for each skuSetGuid, and each group goes
    // to downloadSettingGroup. The collected group results only have to finish:
    // applyEffectsInternal then receives the original vtoSettings. Example: two settings with sku
    // set GUIDs and one without form two groups.
    com.microsoft.clarity.rp.q.c(TAG, "[downloadAndApplySkusInternal] Start download. vtoSettings=" + com.microsoft.clarity.qs.h.n(vtoSettings));

    com.microsoft.clarity.gt.b disposable =
      com.microsoft.clarity.dt.e.H(vtoSettings)
          .I(setting -> com.microsoft.clarity.tr.a.l(((VtoSetting) setting).skuSetGuid))
          .E(group -> downloadSettingGroup(expectedDownloadTaskSN, cacheStrategy, currentTask, traceGroup,
            (com.microsoft.clarity.xt.a) group))
          .X()
          .z(applyScheduler)
          .p(downloaded -> applyEffectsInternal(expectedApplyTaskSN, vtoSettings, effectConfig))
          .p(bitmap -> loadImage((Bitmap) bitmap))
          .z(com.microsoft.clarity.ft.a.a())
          .C(bitmap -> {
            com.microsoft.clarity.rp.q.c(TAG, "[downloadAndApplySkusInternal] Sku applied.");
            callback.onSuccess((Bitmap) bitmap);
          }, throwable -> {
            // SkipCallbackException means a newer download or apply request superseded this one,
            // so the exception is only logged and neither callback fires.
            if (throwable instanceof SkipCallbackException) {
              com.microsoft.clarity.rp.q.d(TAG,
                "[downloadAndApplySkusInternal] task canceled. vtoSettings=" + com.microsoft.clarity.qs.h.n(vtoSettings),
                (Throwable) throwable);
              return;
            }
            com.microsoft.clarity.rp.q.f(TAG,
              "[downloadAndApplySkusInternal] onFailure. vtoSettings=" + com.microsoft.clarity.qs.h.n(vtoSettings),
              (Throwable) throwable);
            callback.onFailure((Throwable) throwable);
          });
    photoMakeup.disposables.b(disposable);
  }

  /**
   * Handles one group from downloadAndApplySkusInternal. When group.Z() is true, the skuSetGuids
   * of all its settings are gathered into one list for a single
   * ContentLoader.querySkuSetRecommendations call. Otherwise each setting's productGuid is
   * downloaded separately with ContentLoader.downloadSku at NORMAL priority, with the request's
   * cancelable task, image source and trace group.
   */
  private com.microsoft.clarity.dt.j downloadSettingGroup(
    int expectedDownloadTaskSN,
    DownloadCacheStrategy cacheStrategy,
    com.microsoft.clarity.eq.a task,
    com.microsoft.clarity.np.t traceGroup,
    com.microsoft.clarity.xt.a group) {
    checkDownloadTaskSN(expectedDownloadTaskSN);
    if ((Boolean) group.Z()) {
      return group.L(setting -> ((VtoSetting) setting).skuSetGuid)
          .X()
          .z(downloadScheduler)
          .y(guids -> {
            checkDownloadTaskSN(expectedDownloadTaskSN);
            return (List) com.microsoft.clarity.dt.h.h(() -> ContentLoader.querySkuSetRecommendations((List) guids)).d();
          });
    }
    return group.O(downloadScheduler)
        .L(setting -> {
          checkDownloadTaskSN(expectedDownloadTaskSN);
          return (com.microsoft.clarity.ar.a) ContentLoader.downloadSku(
            ((VtoSetting) setting).productGuid, task,
            com.microsoft.clarity.np.s.c.NORMAL, imageSource, traceGroup).d();
        })
        .X();
  }

  /**
   * Re-renders one split-screen slot from the IDs stored in effectIdsInfos, and loadImage then
   * stores the new result for that slot. Unlike the public methods, it returns a validation
   * failure as a failed chain instead of calling back. Setting photoMakeup.faceIndex before the
   * chain is built is what makes updateAndComposeBitmap write into this slot.
   */
  final com.microsoft.clarity.dt.h applyEffectIdsAtIndex(int faceIndex) {
    com.microsoft.clarity.dt.h flow;
    try {
      validateState();
    } catch (Throwable e) {
      return com.microsoft.clarity.dt.h.n(e);
    }

    photoMakeup.faceIndex = faceIndex;

    ApplyEffectIdsInfo applyEffectIdsInfo = (ApplyEffectIdsInfo) effectIdsInfos.get(faceIndex);
    String message = "applyEffectIdsInfo can't be null";
    Objects.requireNonNull(applyEffectIdsInfo, message);

    // Taking a new apply serial makes any in-flight apply chain stop at its next serial check,
    // before its render and callback.
    int expectedApplyTaskSN = applyTaskSN.incrementAndGet();

    // In mapping mode each stored ID's GUIDs pass through mapEffectIdGuids before applying. Both
    // branches pass true as isFrameBuffer and read the reshape IDs unmapped.
    if (PerfectLib.configuration.mappingMode) {
      flow = com.microsoft.clarity.dt.e.H(applyEffectIdsInfo.effectIds)
          .T(com.microsoft.clarity.au.a.b())
          .E(effectId -> mapEffectIdGuids((EffectId) effectId))
          .X().p(mappedEffectIds -> {
            Collection reshapeEffectIds = applyEffectIdsInfo.reshapeEffectIds;
            VtoApplier.FunStickerActionHintCallback actionHintCallback = VtoApplier.FunStickerActionHintCallback.NOP;
            return applyEffectIdsSplit(expectedApplyTaskSN, true, (Iterable) mappedEffectIds, reshapeEffectIds);
          });
    } else {
      flow = com.microsoft.clarity.dt.h.h(() -> {
        Collection effectIds = applyEffectIdsInfo.effectIds;
        Collection reshapeEffectIds = applyEffectIdsInfo.reshapeEffectIds;
        VtoApplier.FunStickerActionHintCallback actionHintCallback = VtoApplier.FunStickerActionHintCallback.NOP;
        return applyEffectIdsSplit(expectedApplyTaskSN, true, effectIds, reshapeEffectIds);
      })
          .D(com.microsoft.clarity.au.a.b());
    }
    return flow
        .p(bitmap -> loadImage((Bitmap) bitmap));
  }

  /**
   * Effects whose category is in NON_SKU_TYPES have no SKU to map and pass through unchanged.
   * Otherwise skuGuid and skuItemGuid go to ProductMappingUtility.mapIds, and a new EffectId is
   * built from toBuilder(effectId) with the pair's a() as skuGuid and c() as skuItemGuid.
   */
  private static com.microsoft.clarity.dt.j mapEffectIdGuids(EffectId effectId) {
    if (EffectCompositor.NON_SKU_TYPES.contains(effectId.type.effectCategory)) {
      return com.microsoft.clarity.dt.h.x(effectId);
    }
    return ProductMappingUtility.mapIds(effectId.skuGuid, effectId.skuItemGuid)
        .y(guids -> EffectId.toBuilder(effectId)
            .setSkuGuid(((com.microsoft.clarity.nq.a.a_2) guids).a())
            .setSkuItemGuid(((com.microsoft.clarity.nq.a.a_2) guids).c())
            .build());
  }

  /**
   * Settings for which tr.a.l returns true on skuSetGuid pass through unchanged. Others send
   * productGuid and skuGuid to ProductMappingUtility.mapIds and are rebuilt with a() as
   * productGuid and c() as skuGuid, keeping every other field from builder(setting).
   */
  private static com.microsoft.clarity.dt.j mapVtoSettingGuids(VtoSetting setting) {
    if (com.microsoft.clarity.tr.a.l(setting.skuSetGuid)) {
      return com.microsoft.clarity.dt.h.x(setting);
    }
    return ProductMappingUtility.mapIds(setting.productGuid, setting.skuGuid)
        .y(guids -> VtoSetting.builder(setting)
            .setProductGuid(((com.microsoft.clarity.nq.a.a_2) guids).a())
            .setSkuGuid(((com.microsoft.clarity.nq.a.a_2) guids).c())
            .build());
  }

  /**
   * Gets the effect IDs applied on the current photo.
   */
  final void getEffectIds(VtoApplier.EffectIdCallback effectIdCallback) {
    com.microsoft.clarity.ep.e.a();
    photoMakeup.checkNotReleased();

    String message = "effectIdCallback can't be null";
    Objects.requireNonNull(effectIdCallback, message);
    // A validation failure is not thrown to the caller. It is wrapped in a task passed to cp.a.e
    // that logs it and calls onFailure, and the method returns at once. The other public methods
    // handle validation failures the same way.
    try {
      validateState();
    } catch (Throwable e) {
      com.microsoft.clarity.cp.a.e(() -> {
        com.microsoft.clarity.rp.q.f(TAG, "[getEffectIds] failed", e);
        effectIdCallback.onFailure(e);
      });
      return;
    }

    com.microsoft.clarity.rp.q.c(TAG, "[getEffectIds] start");
    com.microsoft.clarity.dt.h callable = buildSetup();
    // This read takes no serial, so apply requests do not supersede it, and its error handler
    // passes every throwable to onFailure, SkipCallbackException included.
    com.microsoft.clarity.gt.b disposable =
      callable
          .D(com.microsoft.clarity.au.a.b())
          .z(com.microsoft.clarity.ft.a.a())
          .C(effectIds -> {
            com.microsoft.clarity.rp.q.c(TAG, "[getEffectIds] success");
            effectIdCallback.onSuccess((List) effectIds);
          }, throwable -> {
            com.microsoft.clarity.rp.q.f(TAG, "[getEffectIds] failed", (Throwable) throwable);
            effectIdCallback.onFailure((Throwable) throwable);
          });
    photoMakeup.disposables.b(disposable);
  }

  /**
   * Gets the effect intensities applied on the current photo.
   */
  final void getIntensities(VtoApplier.IntensitiesCallback intensitiesCallback) {
    com.microsoft.clarity.ep.e.a();
    photoMakeup.checkNotReleased();

    String message = "intensitiesCallback can't be null";
    Objects.requireNonNull(intensitiesCallback, message);
    try {
      validateState();
    } catch (Throwable e) {
      com.microsoft.clarity.cp.a.e(() -> {
        com.microsoft.clarity.rp.q.f(TAG, "[getIntensities] failed", e);
        intensitiesCallback.onFailure(e);
      });
      return;
    }

    com.microsoft.clarity.rp.q.c(TAG, "[getIntensities] start");
    // The intensity future completes only after runOnGLThread executes it, so it is queued before
    // the chain that awaits it is built.
    com.microsoft.clarity.vs.c callable = EffectCompositor.createEffectIdFuture(
      makeupCameraContext, camera);
    executorBridge.runOnGLThread(callable);
    com.microsoft.clarity.gt.b disposable = com.microsoft.clarity.qp.e.b(callable, com.microsoft.clarity.ep.a.ANY)
        .z(com.microsoft.clarity.ft.a.a())
        .C(intensities -> {
          com.microsoft.clarity.rp.q.c(TAG, "[getIntensities] complete");
          intensitiesCallback.onSuccess((Map) intensities);
        }, throwable -> {
          if (throwable instanceof SkipCallbackException) {
            com.microsoft.clarity.rp.q.d(TAG, "[getIntensities] task canceled.", (Throwable) throwable);
            return;
          }
          com.microsoft.clarity.rp.q.f(TAG, "[getIntensities] failed", (Throwable) throwable);
          intensitiesCallback.onFailure((Throwable) throwable);
        });
    photoMakeup.disposables.b(disposable);
  }

  final com.microsoft.clarity.dt.h applyEffectsInternal(
    int expectedApplyTaskSN,
    List effectIds,
    EffectConfig effectConfig) {

    // Turns VTO settings into effect tasks through createEffectTaskList, with both integer
    // arguments at 0, then renders them in applyAndRender with isFrameBuffer false. applySkus and
    // downloadAndApplySkusInternal use it, and the chain yields the rendered bitmap.
    return EffectCompositor.createEffectTaskList(
      cameraSettings,
      camera,
      0,
      0,
      effectIds,
      effectConfig).f(upstream -> applyAndRender(upstream, false, expectedApplyTaskSN));
  }

  /**
   * Splits the IDs on whether their type is FUN_STICKER. The other IDs and every reshape ID go to
   * createEffectIdTaskList, whose output applyAndRender renders under applyTaskSN. Example: IDs
   * [A, FUN_STICKER, B] give beautyEffectIds [A, B].
   */
  final com.microsoft.clarity.dt.h applyEffectIdsSplit(
    final int applyTaskSN, boolean isFrameBuffer, Iterable effectIds, Iterable reshapeEffectIds) {

    List beautyEffectIds = new ArrayList<>();
    List funStickerEffectIds = new ArrayList<>();

    for (EffectId effectId : (Iterable<EffectId>) effectIds) {
      if (!(effectId.type == PerfectEffect.FUN_STICKER)) {
        beautyEffectIds.add(effectId);
      } else {
        funStickerEffectIds.add(effectId);
      }
    }
    return EffectCompositor.createEffectIdTaskList(
      cameraSettings, camera, isFrameBuffer, beautyEffectIds, reshapeEffectIds, 0, 0)
      .f(upstream -> applyAndRender(upstream, isFrameBuffer, applyTaskSN));
  }

  /**
   * Converts the task list's settings into an ApplyResult over MAKEUP_TYPES using isFrameBuffer,
   * then, after the chain is paired with applyScheduler, hands it to renderApplyResult. The serial
   * is therefore checked after the settings are built, so a request superseded during that work
   * never submits a frame.
   */
  private com.microsoft.clarity.dt.j applyAndRender(
    com.microsoft.clarity.dt.h upstream, boolean isFrameBuffer, int expectedApplyTaskSN) {
    return upstream
        .y(settings -> EffectCompositor.toApplyResult(CameraController.MAKEUP_TYPES, cameraSettings, (List) settings,
          isFrameBuffer))
        .z(applyScheduler)
        .f(source -> source.p(applyResult ->
          renderApplyResult(expectedApplyTaskSN, (EffectCompositor.ApplyResult) applyResult)));
  }

  /**
   * Renders applyResult.effectSetting through processFrameAsync. When the bitmap arrives, the
   * ApplyResult goes through EffectCompositor.trackEffects with lookTracker and camera, and the
   * bitmap becomes the result rather than the tracking output. A stale serial throws before any
   * frame is submitted.
   */
  private com.microsoft.clarity.dt.j renderApplyResult(
    int expectedApplyTaskSN, EffectCompositor.ApplyResult applyResult) {
    checkApplyTaskSN(expectedApplyTaskSN);
    return com.microsoft.clarity.qp.e.b(executorBridge.processFrameAsync(applyResult.effectSetting), com.microsoft.clarity.ep.a.ANY)
        .z(com.microsoft.clarity.au.a.b())
        .p(bitmap -> com.microsoft.clarity.dt.h.x(applyResult)
            .f(EffectCompositor.trackEffects(lookTracker, camera))
            .y(tracked -> bitmap));
  }

  /**
   * Gets the product IDs applied on the current photo.
   */
  final void getProductIds(VtoApplier.ProductIdCallback productIdCallback) {
    com.microsoft.clarity.ep.e.a();
    photoMakeup.checkNotReleased();

    String message = "productIdCallback can't be null";
    Objects.requireNonNull(productIdCallback, message);

    try {
      validateState();
    } catch (Throwable e) {
      com.microsoft.clarity.cp.a.e(() -> {
        com.microsoft.clarity.rp.q.f(TAG, "[getProductIds] failed", e);
        productIdCallback.onFailure(e);
      });
      return;
    }

    com.microsoft.clarity.rp.q.c(TAG, "[getProductIds] start");

    // createProductIdFuture returns the GL work and its future as a pair. The runnable is posted
    // inside the callable passed to h.h, so it is queued when that callable runs rather than when
    // this method is called, and the future then yields the product IDs.
    Pair runnableFuture = EffectCompositor.createProductIdFuture(
      CameraController.MAKEUP_TYPES, camera, PerfectLib.configuration.mappingMode);
    Runnable runnable = (Runnable) runnableFuture.first;
    ListenableFuture future = (ListenableFuture) runnableFuture.second;

    com.microsoft.clarity.gt.b disposable =
      com.microsoft.clarity.dt.h.h(() -> {
        executorBridge.runOnGLThread(runnable);
        return com.microsoft.clarity.qp.e.b(future, com.microsoft.clarity.ep.a.ANY);
      })
          .z(com.microsoft.clarity.ft.a.a())
          .C(productIds -> {
            com.microsoft.clarity.rp.q.c(TAG, "[getProductIds] success");
            productIdCallback.onSuccess((List) productIds);
          }, throwable -> {
            if (throwable instanceof SkipCallbackException) {
              com.microsoft.clarity.rp.q.d(TAG, "[getProductIds] task canceled.", (Throwable) throwable);
              return;
            }
            com.microsoft.clarity.rp.q.f(TAG, "[getProductIds] failed", (Throwable) throwable);
            productIdCallback.onFailure((Throwable) throwable);
          });
    photoMakeup.disposables.b(disposable);
  }

  /**
   * Gets the reshape effect IDs applied on the current photo.
   */
  final void getReshapeEffectIds(VtoApplier.ReshapeEffectIdCallback reshapeEffectIdCallback) {
    com.microsoft.clarity.ep.e.a();
    photoMakeup.checkNotReleased();

    String message = "reshapeEffectIdCallback can't be null";
    Objects.requireNonNull(reshapeEffectIdCallback, message);

    com.microsoft.clarity.rp.q.c(TAG, "[getReshapeEffectIds] start");
    // The reshape ID future is queued on the GL thread before the chain that awaits it is built,
    // as in loadImage.
    com.microsoft.clarity.vs.c callable = EffectCompositor.createReshapeFuture(camera);

    executorBridge.runOnGLThread(callable);
    com.microsoft.clarity.gt.b disposable =
      com.microsoft.clarity.dt.h.h(() -> com.microsoft.clarity.qp.e.b(callable, com.microsoft.clarity.ep.a.ANY))
          .z(com.microsoft.clarity.ft.a.a())
          .C(reshapeEffectIds -> {
            com.microsoft.clarity.rp.q.c(TAG, "[getReshapeEffectIds] complete");
            reshapeEffectIdCallback.onSuccess((List) reshapeEffectIds);
          }, throwable -> {
            if (throwable instanceof SkipCallbackException) {
              com.microsoft.clarity.rp.q.d(TAG, "[getReshapeEffectIds] task canceled.", (Throwable) throwable);
              return;
            }
            com.microsoft.clarity.rp.q.f(TAG, "[getReshapeEffectIds] failed", (Throwable) throwable);
            reshapeEffectIdCallback.onFailure((Throwable) throwable);
          });
    photoMakeup.disposables.b(disposable);
  }

  /**
   * Gets the reshape intensities applied on the current photo.
   */
  final void getReshapeIntensities(VtoApplier.ReshapeIntensitiesCallback reshapeIntensitiesCallback) {
    com.microsoft.clarity.ep.e.a();
    photoMakeup.checkNotReleased();

    String message = "reshapeIntensitiesCallback can't be null";
    Objects.requireNonNull(reshapeIntensitiesCallback, message);

    try {
      validateState();
    } catch (Throwable e) {
      com.microsoft.clarity.cp.a.e(() -> {
        com.microsoft.clarity.rp.q.f(TAG, "[getReshapeIntensities] failed", e);
        reshapeIntensitiesCallback.onFailure(e);
      });
      return;
    }

    com.microsoft.clarity.rp.q.c(TAG, "[getReshapeIntensities] start");
    // Only reshape effects whose makeup type is applied appear in the result. Each value is
    // converted from the camera scale with readIntensity.
    com.microsoft.clarity.vs.c callable = com.microsoft.clarity.vs.c.a(() -> {
      com.microsoft.clarity.qs.f.a builder = com.microsoft.clarity.qs.f.c();
      for (ReshapeEffect effect : ReshapeEffect.values()) {
        com.microsoft.clarity.is.a makeupType = effect.feature;
        // The filter is by makeup type, so any ReshapeEffect values sharing one feature are
        // included or omitted together.
        if (camera.isActive(makeupType)) {
          builder.d(effect, effect.readIntensity(camera.getIntensityByFeature(makeupType)));
        }
      }
      return builder.c();
    });
    executorBridge.runOnGLThread(callable);
    com.microsoft.clarity.gt.b disposable =
      com.microsoft.clarity.dt.h.h(() -> com.microsoft.clarity.qp.e.b(callable, com.microsoft.clarity.ep.a.ANY))
          .z(com.microsoft.clarity.ft.a.a())
          .C(intensities -> {
            com.microsoft.clarity.rp.q.c(TAG, "[getReshapeIntensities] complete");
            reshapeIntensitiesCallback.onSuccess((Map) intensities);
          }, throwable -> {
            if (throwable instanceof SkipCallbackException) {
              com.microsoft.clarity.rp.q.d(TAG, "[getReshapeIntensities] task canceled.", (Throwable) throwable);
              return;
            }
            com.microsoft.clarity.rp.q.f(TAG, "[getReshapeIntensities] failed", (Throwable) throwable);
            reshapeIntensitiesCallback.onFailure((Throwable) throwable);
          });
    photoMakeup.disposables.b(disposable);
  }

  /**
   * Applies a look on the photo.
   *
   * @param lookGuid unique id of the look.
   * @param callback callback function.
   */

  final void applyLookGuid(
    String lookGuid, VtoApplier.DownloadAndApplyCallback callback, VtoApplier.FunStickerActionHintCallback callback2) {
    com.microsoft.clarity.ep.e.a();
    photoMakeup.checkNotReleased();

    String message = "lookGuid can't be null";
    Objects.requireNonNull(lookGuid, message);

    message = "callback can't be null";
    Objects.requireNonNull(callback, message);

    try {
      validateState();
    } catch (Throwable e) {
      com.microsoft.clarity.cp.a.e(() -> {
        com.microsoft.clarity.rp.q.f(TAG, "[applyLookGuid] failed", e);
        callback.onFailure(e);
      });
      return;
    }

    com.microsoft.clarity.rp.q.c(TAG, "applyLookGuid::lookGuid=" + lookGuid);
    com.microsoft.clarity.rp.q.c(TAG, "[applyLookByGuid] Start apply. lookGuid=" + lookGuid);

    // Taken after validation, so a request rejected by validateState does not supersede work
    // already in flight.
    int expectedApplyTaskSN = applyTaskSN.incrementAndGet();

    com.microsoft.clarity.gt.b disposable =
      com.microsoft.clarity.dt.h.t(() -> {
        // When the result of findLookById reports d() as false, a LookNotFoundException fails the
        // chain and reaches callback.onFailure. No download is attempted on this path.
        com.microsoft.clarity.os.d look = ContentLoader.findLookById(lookGuid);
        if (!look.d()) {
          throw new LookNotFoundException("Can't find look=" + lookGuid);
        }
        return (MakeupPatterns.PatternGroup) look.c();
      })
          .D(com.microsoft.clarity.au.a.b())
          .z(applyScheduler)
          .f(upstream -> applyLoadedLook(upstream, expectedApplyTaskSN, lookGuid))
          .p(bitmap -> loadImage((Bitmap) bitmap))
          .z(com.microsoft.clarity.ft.a.a())
          .C(bitmap -> {
            com.microsoft.clarity.rp.q.c(TAG, "[applyLookByGuid] Look applied. lookGuid=" + lookGuid);
            callback.onSuccess((Bitmap) bitmap);
          }, throwable -> {
            if (throwable instanceof SkipCallbackException) {
              com.microsoft.clarity.rp.q.d(TAG, "[applyLookByGuid] task canceled. lookGuid=" + lookGuid,
                (Throwable) throwable);
              return;
            }
            com.microsoft.clarity.rp.q.f(TAG, "[applyLookByGuid] onFailure. lookGuid=" + lookGuid, (Throwable) throwable);
            callback.onFailure((Throwable) throwable);
          });
    photoMakeup.disposables.b(disposable);
  }

  /**
   * Shared by applyLookGuid and downloadAndApplyLook. It applies the look, then, in the step that
   * receives the result, hands the writable YMKDatabase, the look GUID and the current time in
   * milliseconds to aq.a.h, and sets lookTracker's look GUID.
   */
  private com.microsoft.clarity.dt.j applyLoadedLook(
    com.microsoft.clarity.dt.h upstream, int expectedApplyTaskSN, String lookGuid) {
    return upstream
        .p(look -> applyLook(expectedApplyTaskSN, lookGuid, (MakeupPatterns.PatternGroup) look))
        .z(com.microsoft.clarity.au.a.b())
        .l(result -> {
          com.microsoft.clarity.aq.a.h(YMKDatabase.openWritable(), lookGuid, System.currentTimeMillis());
          lookTracker.setLookGuid(lookGuid);
        });
  }

  /**
   * Checks the serial, then starts EffectCompositor.applyLook with both integer arguments at 0.
   * When that future yields a CameraResult, processFrameAsync renders it, and the chained future
   * is adapted into the chain to yield the bitmap.
   */
  private com.microsoft.clarity.dt.j applyLook(int expectedApplyTaskSN, String lookGuid, MakeupPatterns.PatternGroup look) {
    checkApplyTaskSN(expectedApplyTaskSN);
    com.microsoft.clarity.rp.q.c(TAG, "[applyLookTransform] Start apply. lookGuid=" + lookGuid);
    ListenableFuture future = EffectCompositor.applyLook(cameraSettings, camera, look, 0, 0);
    PhotoMakeup.FrameProcessingThread processingThread = executorBridge;
    com.microsoft.clarity.vs.n function = result -> processingThread.processFrameAsync((CameraController.CameraResult) result);
    com.microsoft.clarity.ep.a executor = com.microsoft.clarity.ep.a.ANY;
    return com.microsoft.clarity.qp.e.b(com.microsoft.clarity.vs.b.j(future, function, executor), executor);
  }

  /**
   * Applies SKUs on the photo.
   *
   * @param vtoSettings  Virtual try-on settings.
   * @param effectConfig effects restrictions.
   * @param callback     callback function.
   */
  final void applySkus(
    List vtoSettings,
    EffectConfig effectConfig,
    VtoApplier.ApplyCallback callback) {
    com.microsoft.clarity.ep.e.a();
    photoMakeup.checkNotReleased();

    String message = "vtoSettings can't be null";
    Objects.requireNonNull(vtoSettings, message);

    message = "effectConfig can't be null";
    Objects.requireNonNull(effectConfig, message);

    message = "callback can't be null";
    Objects.requireNonNull(callback, message);

    try {
      validateState();
    } catch (Throwable e) {
      com.microsoft.clarity.cp.a.e(() -> {
        com.microsoft.clarity.rp.q.f(TAG, "[applySkus] failed", e);
        callback.onFailure(e);
      });
      return;
    }

    com.microsoft.clarity.qs.e copiedVtoSettings = com.microsoft.clarity.qs.e.y(vtoSettings);
    com.microsoft.clarity.rp.q.c(TAG, "[applySkus] copiedVtoSettings=" + com.microsoft.clarity.qs.h.n(copiedVtoSettings));

    int expectedApplyTaskSN = applyTaskSN.incrementAndGet();

    com.microsoft.clarity.dt.h observable;
    com.microsoft.clarity.ht.e onAccept;

    // Mapping mode rewrites each setting's GUIDs through mapVtoSettingGuids. Otherwise
    // handleNoSkuGuidSettingsObservable prepares the list with false as its flag, while
    // downloadAndApplySkus passes true. In both branches applyEffectsInternal renders under this
    // call's serial, with no download step.
    if (PerfectLib.configuration.mappingMode) {
      observable = com.microsoft.clarity.dt.e.H(copiedVtoSettings)
          .T(com.microsoft.clarity.au.a.b())
          .E(setting -> mapVtoSettingGuids((VtoSetting) setting))
          .X();

      onAccept = settings -> applyEffectsInternal(expectedApplyTaskSN, (List) settings, effectConfig);
    } else {
      observable = ContentLoader.handleNoSkuGuidSettingsObservable(copiedVtoSettings, false);
      onAccept = settings -> applyEffectsInternal(expectedApplyTaskSN, (List) settings, effectConfig);
    }

    com.microsoft.clarity.gt.b disposable = observable
        .p(onAccept)
        .p(bitmap -> loadImage((Bitmap) bitmap))
        .z(com.microsoft.clarity.ft.a.a())
        .C(bitmap -> {
          com.microsoft.clarity.rp.q.c(TAG, "[applySkus] succeed.");
          callback.onSuccess((Bitmap) bitmap);
        }, throwable -> {
          if (throwable instanceof SkipCallbackException) {
            com.microsoft.clarity.rp.q.d(TAG, "[applySkus] task canceled.", (Throwable) throwable);
            return;
          }
          com.microsoft.clarity.rp.q.f(TAG, "[applySkus] failed.", (Throwable) throwable);
          callback.onFailure((Throwable) throwable);
        });
    photoMakeup.disposables.b(disposable);
  }

  /**
   * Applies effects on the photo.
   *
   * @param effectIds          effectId you want to apply.
   * @param reshapeEffectIds   reshape effectId you want to apply.
   * @param callback           callback function.
   */
  final void applyEffectIds(
    List effectIds,
    List reshapeEffectIds,
    final boolean async,
    VtoApplier.ApplyCallback callback,
    VtoApplier.FunStickerActionHintCallback callback2) {
    com.microsoft.clarity.ep.e.a();
    photoMakeup.checkNotReleased();

    String message = "effectIds can't be null";
    Objects.requireNonNull(effectIds, message);

    message = "reshapeEffectIds can't be null";
    Objects.requireNonNull(reshapeEffectIds, message);

    message = "callback can't be null";
    Objects.requireNonNull(callback, message);

    try {
      validateState();
    } catch (Throwable e) {
      com.microsoft.clarity.cp.a.e(() -> {
        com.microsoft.clarity.rp.q.f(TAG, "[applyEffectIds] failed", e);
        callback.onFailure(e);
      });
      return;
    }

    com.microsoft.clarity.rp.q.c(TAG, "[applyEffectIds] start");
    com.microsoft.clarity.rp.q.c(TAG, "EffectIDs = " + effectIds);

    int expectedApplyTaskSN = applyTaskSN.incrementAndGet();
    com.microsoft.clarity.gt.b disposable;
    // The branches differ only in whether EffectId GUIDs are mapped before applyEffectIdsSplit.
    // async is passed straight through as isFrameBuffer, and reshapeEffectIds is never mapped.
    if (PerfectLib.configuration.mappingMode) {
      disposable =
        com.microsoft.clarity.dt.e.H(effectIds)
            .T(com.microsoft.clarity.au.a.b())
            .E(effectId -> mapEffectIdGuids((EffectId) effectId))
            .X()
            .p(mappedEffectIds -> applyEffectIdsSplit(expectedApplyTaskSN, async, (Iterable) mappedEffectIds,
              reshapeEffectIds))
            .p(bitmap -> loadImage((Bitmap) bitmap))
            .z(com.microsoft.clarity.ft.a.a())
            .C(bitmap -> {
              com.microsoft.clarity.rp.q.c(TAG, "[applyEffectIds] success");
              callback.onSuccess((Bitmap) bitmap);
            }, throwable -> {
              if (throwable instanceof SkipCallbackException) {
                com.microsoft.clarity.rp.q.d(TAG, "[applyEffectIds] task canceled.", (Throwable) throwable);
                return;
              }
              com.microsoft.clarity.rp.q.f(TAG, "[applyEffectIds] failed", (Throwable) throwable);
              callback.onFailure((Throwable) throwable);
            });
    } else {
      disposable =
        com.microsoft.clarity.dt.h.h(() -> applyEffectIdsSplit(expectedApplyTaskSN, async, effectIds, reshapeEffectIds))
            .D(com.microsoft.clarity.au.a.b())
            .p(bitmap -> loadImage((Bitmap) bitmap))
            .z(com.microsoft.clarity.ft.a.a())
            .C(bitmap -> {
              com.microsoft.clarity.rp.q.c(TAG, "[applyEffectIds] success");
              callback.onSuccess((Bitmap) bitmap);
            }, throwable -> {
              if (throwable instanceof SkipCallbackException) {
                com.microsoft.clarity.rp.q.d(TAG, "[applyEffectIds] task canceled.", (Throwable) throwable);
                return;
              }
              com.microsoft.clarity.rp.q.f(TAG, "[applyEffectIds] failed", (Throwable) throwable);
              callback.onFailure((Throwable) throwable);
            });
    }
    photoMakeup.disposables.b(disposable);
  }

  /**
   * Set effect intensity.
   *
   * @param intensityMap     effect id and intensity mapping list.
   * @param applyCallback    callback function.
   */
  final void setIntensities(
    Map intensityMap,
    VtoApplier.ApplyCallback applyCallback) {
    com.microsoft.clarity.ep.e.a();
    photoMakeup.checkNotReleased();

    String message = "intensities can't be null";
    Objects.requireNonNull(intensityMap, message);

    message = "callback can't be null";
    Objects.requireNonNull(applyCallback, message);

    try {
      validateState();
    } catch (Throwable e) {
      com.microsoft.clarity.cp.a.e(() -> {
        com.microsoft.clarity.rp.q.f(TAG, "[setIntensities] failed", e);
        applyCallback.onFailure(e);
      });
      return;
    }

    com.microsoft.clarity.rp.q.c(TAG, "[setIntensities] start. intensities=" + intensityMap);
    // createIntensitySettings runs on the GL thread. Its FeatureSetting list becomes one
    // EffectSettings of toEffectSetting values, which is rendered and then read back by loadImage.
    com.microsoft.clarity.vs.c callable = com.microsoft.clarity.vs.c.a(
      () -> EffectCompositor.createIntensitySettings(cameraSettings, camera, intensityMap));
    executorBridge.runOnGLThread(callable);
    com.microsoft.clarity.gt.b disposable =
      com.microsoft.clarity.dt.h.h(() -> com.microsoft.clarity.qp.e.b(callable, com.microsoft.clarity.ep.a.ANY))
          .z(com.microsoft.clarity.au.a.b())
          .y(settings -> new CameraController.EffectSettings(com.microsoft.clarity.qs.b.f((List) settings,
            setting -> ((CameraController.FeatureSetting) setting).toEffectSetting())))
          .p(effectSettings -> com.microsoft.clarity.qp.e.b(
            executorBridge.processFrameAsync((CameraController.EffectSettings) effectSettings), com.microsoft.clarity.ep.a.ANY))
          .p(bitmap -> loadImage((Bitmap) bitmap))
          .z(com.microsoft.clarity.ft.a.a())
          .C(bitmap -> {
            com.microsoft.clarity.rp.q.c(TAG, "[setIntensities] complete");
            applyCallback.onSuccess((Bitmap) bitmap);
          }, throwable -> {
            if (throwable instanceof SkipCallbackException) {
              com.microsoft.clarity.rp.q.d(TAG, "[setIntensities] task canceled.", (Throwable) throwable);
              return;
            }
            com.microsoft.clarity.rp.q.f(TAG, "[setIntensities] failed", (Throwable) throwable);
            applyCallback.onFailure((Throwable) throwable);
          });
    photoMakeup.disposables.b(disposable);
  }

  /**
   * Set reshape effects' intensities on the image.
   *
   * @param intensityMap       effect id and intensity mapping list.
   * @param applyCallback      callback function.
   */
  final void setReshapeIntensities(
    Map intensityMap,
    VtoApplier.ApplyCallback applyCallback) {
    com.microsoft.clarity.ep.e.a();
    photoMakeup.checkNotReleased();

    String message = "intensities can't be null";
    Objects.requireNonNull(intensityMap, message);

    message = "callback can't be null";
    Objects.requireNonNull(applyCallback, message);

    try {
      validateState();
    } catch (Throwable e) {
      com.microsoft.clarity.cp.a.e(() -> {
        com.microsoft.clarity.rp.q.f(TAG, "[setReshapeIntensities] failed", e);
        applyCallback.onFailure(e);
      });
      return;
    }

    com.microsoft.clarity.rp.q.c(TAG, "[setReshapeIntensities] start");
    // createReshapeSetting builds one EffectSetting from the map off the calling thread, paired
    // with applyScheduler, and that setting is rendered directly. Like setIntensities, this path
    // takes and checks no serial.
    com.microsoft.clarity.gt.b disposable =
      com.microsoft.clarity.dt.h.t(() -> EffectCompositor.createReshapeSetting(cameraSettings, intensityMap))
          .D(applyScheduler)
          .p(effectSetting -> com.microsoft.clarity.qp.e.b(
            executorBridge.processFrameAsync((CameraController.EffectSetting) effectSetting), com.microsoft.clarity.ep.a.ANY))
          .p(bitmap -> loadImage((Bitmap) bitmap))
          .z(com.microsoft.clarity.ft.a.a())
          .C(bitmap -> {
            com.microsoft.clarity.rp.q.c(TAG, "[setReshapeIntensities] complete");
            applyCallback.onSuccess((Bitmap) bitmap);
          }, throwable -> {
            if (throwable instanceof SkipCallbackException) {
              com.microsoft.clarity.rp.q.d(TAG, "[setReshapeIntensities] task canceled.", (Throwable) throwable);
              return;
            }
            com.microsoft.clarity.rp.q.f(TAG, "[setReshapeIntensities] failed", (Throwable) throwable);
            applyCallback.onFailure((Throwable) throwable);
          });
    photoMakeup.disposables.b(disposable);
  }

  /**
   * Clear all effects on the image.
   *
   * @param callback           callback function.
   */
  final void clearAllEffects(VtoApplier.ApplyCallback callback) {
    com.microsoft.clarity.ep.e.a();
    photoMakeup.checkNotReleased();

    String message = "callback can't be null";
    Objects.requireNonNull(callback, message);

    try {
      validateState();
    } catch (Throwable e) {
      com.microsoft.clarity.cp.a.e(() -> {
        com.microsoft.clarity.rp.q.f(TAG, "[clearAllEffects] failed", e);
        callback.onFailure(e);
      });
      return;
    }

    com.microsoft.clarity.rp.q.c(TAG, "[clearAllEffects] start");
    com.microsoft.clarity.gt.b disposable =
      com.microsoft.clarity.dt.h.h(() -> {
        // lookTracker.reset() runs inside the callable, before the clear frame is submitted. One
        // clear setting per MAKEUP_TYPES type is then rendered as a single EffectSettings frame.
        lookTracker.reset();
        List settings = new ArrayList<>();
        for (com.microsoft.clarity.is.a makeupType : (Set<com.microsoft.clarity.is.a>) CameraController.MAKEUP_TYPES) {
          settings.add(cameraSettings.createClearSetting(makeupType));
        }
        return com.microsoft.clarity.qp.e.b(executorBridge.processFrameAsync(new CameraController.EffectSettings(settings)),
          com.microsoft.clarity.ep.a.ANY);
      })
          .p(bitmap -> loadImage((Bitmap) bitmap))
          .D(com.microsoft.clarity.au.a.b())
          .z(com.microsoft.clarity.ft.a.a())
          .C(bitmap -> {
            com.microsoft.clarity.rp.q.c(TAG, "[clearAllEffects] success");
            callback.onSuccess((Bitmap) bitmap);
          }, throwable -> {
            com.microsoft.clarity.rp.q.f(TAG, "[clearAllEffects] failed", (Throwable) throwable);
            callback.onFailure((Throwable) throwable);
          });
    photoMakeup.disposables.b(disposable);
  }

  /**
   * Clear effect on the image with perfect effect.
   *
   * @param effects            perfect effects.
   * @param applyCallback      callback function.
   */
  final void clearEffects(
    PerfectEffect effects,
    VtoApplier.ApplyCallback applyCallback,
    VtoApplier.FunStickerActionHintCallback actionCallback) {
    // The single effect is wrapped so the rest of the method works on a list, the shape
    // createClearSettings expects after filtering.
    List perfectEffects = Collections.singletonList(effects);

    com.microsoft.clarity.ep.e.a();
    photoMakeup.checkNotReleased();

    String message = "perfectEffects can't be null";
    Objects.requireNonNull(perfectEffects, message);

    message = "callback can't be null";
    Objects.requireNonNull(applyCallback, message);

    try {
      validateState();
    } catch (Throwable e) {
      com.microsoft.clarity.cp.a.e(() -> {
        com.microsoft.clarity.rp.q.f(TAG, "[clearEffects] failed", e);
        applyCallback.onFailure(e);
      });
      return;
    }

    com.microsoft.clarity.rp.q.c(TAG, "[clearEffects] perfectEffects=" + perfectEffects);

    // FUN_STICKER is filtered out before createClearSettings, so a FUN_STICKER request reaches it
    // as an empty list.
    List effectTypes = com.microsoft.clarity.qs.c.q(perfectEffects)
        .m(effect -> effect != PerfectEffect.FUN_STICKER).v();

    com.microsoft.clarity.gt.b disposable = com.microsoft.clarity.dt.h.h(() -> com.microsoft.clarity.qp.e.b(
      executorBridge.processFrameAsync(EffectCompositor.createClearSettings(cameraSettings, camera, effectTypes)),
      com.microsoft.clarity.ep.a.ANY))
        .p(bitmap -> loadImage((Bitmap) bitmap))
        .D(com.microsoft.clarity.au.a.b())
        .z(com.microsoft.clarity.ft.a.a())
        .C(bitmap -> {
          com.microsoft.clarity.rp.q.c(TAG, "[clearEffects] success");
          applyCallback.onSuccess((Bitmap) bitmap);
        }, throwable -> {
          com.microsoft.clarity.rp.q.f(TAG, "[clearEffects] failed", (Throwable) throwable);
          applyCallback.onFailure((Throwable) throwable);
        });
    photoMakeup.disposables.b(disposable);
  }

  /**
   * Downloads a look and applies it on the photo.
   *
   * @param lookGuid      unique id of the look.
   * @param cacheStrategy Download cache strategy.
   * @param callback      callback function.
   */
  final Cancelable downloadAndApplyLook(
    String lookGuid,
    DownloadCacheStrategy cacheStrategy,
    VtoApplier.DownloadAndApplyCallback callback,
    VtoApplier.FunStickerActionHintCallback callback2) {
    com.microsoft.clarity.ep.e.a();
    photoMakeup.checkNotReleased();

    String message = "lookGuid can't be null";
    Objects.requireNonNull(lookGuid, message);

    message = "cacheStrategy can't be null";
    Objects.requireNonNull(cacheStrategy, message);
    message = "callback can't be null";
    Objects.requireNonNull(callback, message);

    try {
      validateState();
    } catch (Throwable e) {
      com.microsoft.clarity.cp.a.e(() -> {
        com.microsoft.clarity.rp.q.f(TAG, "[downloadAndApplyLook] failed", e);
        callback.onFailure(e);
      });
      // eq.a.e, the same initial value as currentTask, is returned, and no serial is taken, so
      // in-flight work is left alone.
      return com.microsoft.clarity.eq.a.e;
    }

    com.microsoft.clarity.rp.q.c(TAG, "downloadAndApplyLook::lookGuid=" + lookGuid);
    com.microsoft.clarity.rp.q.c(TAG, "[downloadAndApplyLookInternal] Start checking. lookGuid=" + lookGuid);

    // Both serials are taken, so any in-flight download and any in-flight apply are superseded at
    // their next check.
    int expectedDownloadTaskSN = downloadTaskSN.incrementAndGet();
    int expectedApplyTaskSN = applyTaskSN.incrementAndGet();

    /* Cancel previous apply VTO task and put new task. */
    currentTask.cancel();
    // The previous task is cancelled before the new one replaces currentTask. The new task is
    // registered with LookHandler, passed to startLookDownload and returned to the caller.
    com.microsoft.clarity.eq.a newTask = new com.microsoft.clarity.eq.a("downloadAndApplyLook");
    currentTask = newTask;
    LookHandler.trackCancelable(newTask);

    com.microsoft.clarity.gt.b disposable =
      com.microsoft.clarity.dt.h.t(() -> {
        // The download serial is checked before the download starts. Progress is reported through
        // the caller's downloadProgress, and the look comes back as a PatternGroup.
        checkDownloadTaskSN(expectedDownloadTaskSN);
        Configuration.ImageSource source = imageSource;
        return (MakeupPatterns.PatternGroup) com.microsoft.clarity.dt.h.h(() -> ContentLoader.startLookDownload(lookGuid,
          callback::downloadProgress, cacheStrategy, source, newTask)).d();
      })
          .D(downloadScheduler)
          .z(applyScheduler)
          .f(upstream -> applyLoadedLook(upstream, expectedApplyTaskSN, lookGuid))
          .p(bitmap -> loadImage((Bitmap) bitmap))
          .z(com.microsoft.clarity.ft.a.a())
          .C(bitmap -> {
            com.microsoft.clarity.rp.q.c(TAG, "[downloadAndApplyLookInternal] Look applied. lookGuid=" + lookGuid);
            callback.onSuccess((Bitmap) bitmap);
          }, throwable -> {
            if (throwable instanceof SkipCallbackException) {
              com.microsoft.clarity.rp.q.d(TAG, "[downloadAndApplyLookInternal] task canceled. lookGuid=" + lookGuid,
                (Throwable) throwable);
              return;
            }
            com.microsoft.clarity.rp.q.f(TAG, "[downloadAndApplyLookInternal] onFailure. lookGuid=" + lookGuid,
              (Throwable) throwable);
            callback.onFailure((Throwable) throwable);
          });
    photoMakeup.disposables.b(disposable);
    return newTask;
  }

  /**
   * Downloads SKUs and applies them on the photo.
   *
   * @param vtoSettings   Virtual try-on settings.
   * @param effectConfig  effects restrictions.
   * @param cacheStrategy Download cache strategy.
   * @param callback      callback function.
   */
  final Cancelable downloadAndApplySkus(
    List vtoSettings,
    EffectConfig effectConfig,
    DownloadCacheStrategy cacheStrategy,
    VtoApplier.ApplyCallback callback,
    com.microsoft.clarity.np.t traceGroup) {

    com.microsoft.clarity.ep.e.a();
    photoMakeup.checkNotReleased();

    String message = "vtoSettings can't be null";
    Objects.requireNonNull(vtoSettings, message);

    message = "effectConfig can't be null";
    Objects.requireNonNull(effectConfig, message);

    message = "cacheStrategy can't be null";
    Objects.requireNonNull(cacheStrategy, message);
    message = "callback can't be null";
    Objects.requireNonNull(callback, message);

    try {
      validateState();
    } catch (Throwable e) {
      com.microsoft.clarity.cp.a.e(() -> {
        com.microsoft.clarity.rp.q.f(TAG, "[downloadAndApplySkus] failed", e);
        callback.onFailure(e);
      });
      return com.microsoft.clarity.eq.a.e;
    }

    // internalTrace, built from wrapProgressListener(null), is what reaches
    // downloadAndApplySkusInternal and downloadSku.
    com.microsoft.clarity.np.t internalTrace = ContentLoader.wrapProgressListener(null);

    com.microsoft.clarity.qs.e copiedVtoSettings = com.microsoft.clarity.qs.e.y(vtoSettings);
    com.microsoft.clarity.rp.q.c(TAG, "[downloadAndApplySkus] copiedVtoSettings=" + com.microsoft.clarity.qs.h.n(copiedVtoSettings));

    int expectedDownloadTaskSN = downloadTaskSN.incrementAndGet();
    int expectedApplyTaskSN = applyTaskSN.incrementAndGet();

    /* Cancel previous task, and use submitted task */
    currentTask.cancel();

    // The local currentTask shadows the field. After the assignment both name the new task, which
    // the lambdas below capture.
    com.microsoft.clarity.eq.a currentTask = new com.microsoft.clarity.eq.a("downloadAndApplySkus");
    this.currentTask = currentTask;
    SkuHandler.trackCancelable(currentTask);

    com.microsoft.clarity.dt.h skuGuidSettings;
    com.microsoft.clarity.ht.d finalTrace;
    com.microsoft.clarity.ht.d onError;
    // This method only maps or resolves the GUIDs. downloadAndApplySkusInternal, started from the
    // success lambda, then downloads and applies with the serials taken above, so a newer request
    // between the stages makes the later checks skip. Failures at this stage reach
    // callback.onFailure through cp.a.e with no SkipCallbackException check.
    if (PerfectLib.configuration.mappingMode) {
      skuGuidSettings = com.microsoft.clarity.dt.e.H(copiedVtoSettings)
          .T(com.microsoft.clarity.au.a.b())
          .E(setting -> mapVtoSettingGuids((VtoSetting) setting))
          .X();
      finalTrace = mappedVtoSettings -> {
        com.microsoft.clarity.rp.q.c(TAG, "[downloadAndApplySkus] vtoSettings are mapped. mappedVtoSettings="
          + com.microsoft.clarity.qs.h.n((List) mappedVtoSettings));
        downloadAndApplySkusInternal(expectedDownloadTaskSN, expectedApplyTaskSN, (List) mappedVtoSettings,
          effectConfig, cacheStrategy, callback, currentTask, internalTrace);
      };
      onError = throwable -> {
        com.microsoft.clarity.rp.q.f(TAG, "[downloadAndApplySkus] mapping SKUs failed. vtoSettings="
          + com.microsoft.clarity.qs.h.n(copiedVtoSettings), (Throwable) throwable);
        com.microsoft.clarity.cp.a.e(() -> callback.onFailure((Throwable) throwable));
      };
    } else {
      skuGuidSettings = ContentLoader.handleNoSkuGuidSettingsObservable(copiedVtoSettings, true);
      finalTrace = mappedVtoSettings -> {
        com.microsoft.clarity.rp.q.c(TAG, "[downloadAndApplySkus] product GUIDs are found. mappedVtoSettings="
          + com.microsoft.clarity.qs.h.n((List) mappedVtoSettings));
        downloadAndApplySkusInternal(expectedDownloadTaskSN, expectedApplyTaskSN, (List) mappedVtoSettings,
          effectConfig, cacheStrategy, callback, currentTask, internalTrace);
      };
      onError = throwable -> {
        com.microsoft.clarity.rp.q.f(TAG, "[downloadAndApplySkus] find product GUIDs failed. copiedVtoSettings="
          + com.microsoft.clarity.qs.h.n(copiedVtoSettings), (Throwable) throwable);
        com.microsoft.clarity.cp.a.e(() -> callback.onFailure((Throwable) throwable));
      };
    }

    // The mapping subscription is handed to currentTask.c, and the task is returned as the
    // caller's Cancelable for this request.
    com.microsoft.clarity.gt.b disposable = skuGuidSettings.C(finalTrace, onError);

    List disposables = Collections.singletonList(disposable);
    currentTask.c(disposables);
    return currentTask;
  }

}
