/*
 * Wraps a camera pipeline session with makeup effects. Construction checks the license and the
 * face-tracking module, loads model files through loadModels, builds an ExecutorCamera and
 * installs a live filter chain that holds the recorder's source and, optionally, a video capture
 * source. Host code then forwards lifecycle events, camera-open status and frames through
 * sendCameraBuffer, while plugins, comparison, pupil analysis, recording and picture capture all
 * reach the same CameraSession via camera.getPipeline(). Creation, picture and release work run as
 * asynchronous chains; picture subscriptions go into disposables, which onDestroyed disposes. Once
 * release() stores a task in releaseTask, the calls that use checkNotReleased, such as
 * sendCameraBuffer, takePicture and startRecording, throw IllegalStateException.
 */
package com.renvivel.perfectlib;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Surface;
import android.view.WindowManager;

import com.torletro.clgpuimage.cosmetic.CLMakeupLiveFilter;
import com.torletro.clgpuimage.cosmetic.CLShowAlignFilter;
import com.renvivel.annotation.proguard.Keep;
import com.renvivel.annotation.proguard.KeepPublicClassMembers;
import com.renvivel.perfectlib.exceptions.ModuleLoadFailedException;
import com.renvivel.perfectlib.internal.ModuleConfig;
import com.renvivel.perfectlib.makeupcam.camera.AbstractCameraRequest;
import com.renvivel.perfectlib.makeupcam.camera.CameraSession;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Applies makeup effects to camera frames.
 */
@Keep
@KeepPublicClassMembers
public final class MakeupCam implements ApplierTarget
{
    /**
     * Log tag for every message here; releaseInstance and onReleaseFailed also return it as their
     * string result.
     */
    private static final String TAG = "MakeupCam";
    /**
     * Effect options shared with ExecutorCamera and loadModels: its boolean flags decide which
     * model files loadModels looks for, and loadModels writes occluder data back into it, so the
     * constructor fills it from PerfectLib.effectParams before loading.
     */
    final com.microsoft.clarity.tp.a modelOptions = new com.microsoft.clarity.tp.a();
    final AbstractCameraRequest camera;
    /**
     * Created after the camera in the constructor; its g() value is the first entry of the live
     * filter's model list, and recording start, stop and the per-frame call in sendCameraBuffer
     * all go to it.
     */
    final com.microsoft.clarity.jq.e recorder;
    /**
     * One adapter per position; every access is synchronized on this map, and its values are
     * copied into a new list each time they are handed to the pipeline.
     */
    private final Map<PluginPosition, PluginAdapter> plugins = new EnumMap<>(PluginPosition.class);
    /**
     * Attached to every buffer sent in sendCameraBuffer; it holds the CameraFrameListener added in
     * the constructor plus the PluginAdapter of each installed plugin, and passes each a() call on
     * to all of them.
     */
    private final FrameDispatcher frameListeners = new FrameDispatcher();
    /**
     * The set loadModels returned, holding only functionalities whose models were set; it is
     * assigned once in the constructor and never updated.
     */
    private final Set<Functionality> functionalities;
    /**
     * Holds the subscriptions made by takePicture and takePictureByBuffer; onDestroyed calls
     * dispose() on it.
     */
    final com.microsoft.clarity.gt.a disposables = new com.microsoft.clarity.gt.a();
    /**
     * Null until release() stores its chain; a non-null value marks the instance released for
     * checkNotReleased and is reused by later release() calls, and compareAndSet keeps only the
     * first of two racing stores.
     */
    private final AtomicReference<com.microsoft.clarity.dt.h> releaseTask = new AtomicReference<>();
    /**
     * Created in the constructor before loadModels, which sets the model paths on it, and then
     * handed to ExecutorCamera.
     */
    private com.microsoft.clarity.tp.c modelSettings;
    /**
     * Stays null unless the private constructor was asked to listen to the GPU image frame buffer;
     * getVideoCaptureSource returns it and onCameraOpened checks it before syncing camera facing.
     */
    private VideoCaptureSourceHolder videoCaptureSource;
    /**
     * Volatile so a listener set on one thread is seen by the capture helpers on another; the NOP
     * default lets them call onTaken without a null check.
     */
    volatile OnPictureTakenListener pictureTakenListener = OnPictureTakenListener.NOP;

    /**
     * Create makeup cam and connect to {@link CameraView}.
     *
     * @param cameraView the view that shows the camera
     * @param simpleCallback a callback that gets {@link MakeupCam}.
     */
    public static void create(final CameraView cameraView, final CreateCallback simpleCallback)
    {
        // Delegates with withVideoCapture set to false.
        create(cameraView, false, simpleCallback);
    }

    MakeupCam(com.microsoft.clarity.eq.b mo, boolean enableCostlyEffects, boolean withVideoCapture)
    {
        // The renderer's a_6 pipeline becomes the session pipeline and RunnableExecutorConsumer
        // the consumer; costly effects follow the argument, and the last argument is false, so no
        // video capture source is built on this path.
        this(mo.a_6, RunnableExecutorConsumer.create(mo), enableCostlyEffects, false);
        // Registered on the pipeline only after the delegated constructor has finished the camera
        // and filter setup.
        mo.a_6.I(CompletableAction.create(mo));
    }

    /**
     * Creates asynchronously a {@link MakeupCam} that is connected to the {@link CameraView}.<br>
     * Use {@link com.renvivel.perfectlib.MakeupCam#setPlugin(MakeupPlugin, PluginPosition)} for applying plugin to each camera frame.
     *
     * @param cameraView the view that shows the camera
     * @param withVideoCapture True for ready to use {@link MakeupCam#getVideoCaptureSource}
     * @param createCallback a callback that gets {@link MakeupCam}.
     */
    public static void create(
            final CameraView cameraView,
            final boolean withVideoCapture,
            final CreateCallback createCallback)
    {
        com.microsoft.clarity.ep.e.a();

        // These three checks throw synchronously on the caller's thread, before any asynchronous
        // work starts; init must come first because the constructor reads
        // PerfectLib.availableFunctionalities and PerfectLib.effectParams.
        if (!PerfectLib.isInitialized()) {throw new IllegalStateException("PerfectLib.init() must be called first.");}
        Objects.requireNonNull(cameraView, "cameraView can't be null");
        Objects.requireNonNull(createCallback, "createCallback can't be null");
        // The consumers below are built on the object returned by pp.a.b, not on the caller's
        // callback itself.
        final CreateCallback createProxy = (CreateCallback) com.microsoft.clarity.pp.a.b(CreateCallback.class, createCallback);

        // CameraViewCallable builds the instance from the view with the video capture flag, and
        // MakeupCamConsumer is chained after it; the D and z stages use the same two schedulers,
        // au.a.b and ft.a.a, as the picture chains further down.
        final com.microsoft.clarity.dt.h observable = com.microsoft.clarity.dt.h.t(CameraViewCallable.of(cameraView, withVideoCapture))
                            .l(MakeupCamConsumer.instance())
                            .D(com.microsoft.clarity.au.a.b())
                            .z(com.microsoft.clarity.ft.a.a());

        // Success values go to MakeupCamCreatedConsumer and errors to CreateFailureConsumer2; both
        // wrap the proxied callback and are joined into one mt.b passed to b.
        final com.microsoft.clarity.ht.d consumer = MakeupCamCreatedConsumer.create(createProxy);
        final com.microsoft.clarity.ht.d failureConsumer = CreateFailureConsumer2.create(createProxy);
        observable.b(new com.microsoft.clarity.mt.b(consumer, failureConsumer));
    }

    /**
     * Create makeup cam together with a {@link FramebufferRenderer}.
     *
     * @param createCallback a callback that gets {@link MakeupCam} and its renderer.
     */
    public static void create(final CreateCallback2 createCallback)
    {
        com.microsoft.clarity.ep.e.a();

        // Same preconditions as the view-based create, minus the view.
        if (!PerfectLib.isInitialized()) {throw new IllegalStateException("PerfectLib.init() must be called first.");}
        Objects.requireNonNull(createCallback, "createCallback can't be null");
        final CreateCallback2 createCallbackProxy = (CreateCallback2) com.microsoft.clarity.pp.a.b(CreateCallback2.class, createCallback);

        // EnabledCallable.create(false) is the only input of this chain; no CameraView is
        // involved, so output goes through the FramebufferRenderer handed to onSuccess.
        final com.microsoft.clarity.dt.h observable = com.microsoft.clarity.dt.h.t(EnabledCallable.create(false))
                .D(com.microsoft.clarity.au.a.b())
                .z(com.microsoft.clarity.ft.a.a());

        // Both handlers wrap the proxied callback, mirroring the view-based create.
        final com.microsoft.clarity.ht.d rendererConsumer = CreateResultConsumer.create(createCallbackProxy);
        final com.microsoft.clarity.ht.d errorConsumer = CreateErrorHandler.create(createCallbackProxy);
        observable.b(new com.microsoft.clarity.mt.b(rendererConsumer, errorConsumer));
    }

    /**
     * Redraws the camera picture after an effect was loaded (LoadEffectTask), from the last
     * camera frame.
     */
    final void refresh()
    {
        // Has no release check, so it still reaches the pipeline after release() was requested.
        camera.getPipeline().redraw();
    }

    MakeupCam(final CameraView cameraView, boolean withVideoCapture)
    {
        // The CameraView's GPUImage supplies the pipeline and CameraEventPoster the consumer;
        // costly effects are always off on this path.
        this(cameraView.getGPUImage().a(), CameraEventPoster.create(cameraView), false, withVideoCapture);
        // Requested only after the delegated constructor has installed the live filter on the
        // pipeline.
        cameraView.requestRender();
    }

    private MakeupCam(final com.microsoft.clarity.ed.v pipeline, final com.microsoft.clarity.ht.d consumer, boolean enableCostlyEffects, boolean listenGpuImageFrameBuffer)
    {
        // License check: at least one of the eight listed functionalities must be available or
        // UnsupportedOperationException is thrown before anything is built; a set holding only
        // HAIR_COLOR, for example, passes.
        final Set<Functionality> installedFunctionalities = PerfectLib.availableFunctionalities;
        if (!installedFunctionalities.contains(Functionality.MAKEUP) &&
            !installedFunctionalities.contains(Functionality.HAIR_COLOR) &&
            !installedFunctionalities.contains(Functionality.FUN_STICKER) &&
            !installedFunctionalities.contains(Functionality.RESHAPE) &&
            !installedFunctionalities.contains(Functionality.EYEWEAR) &&
            !installedFunctionalities.contains(Functionality.EYEWEAR_3D) &&
            !installedFunctionalities.contains(Functionality.EARRINGS) &&
            !installedFunctionalities.contains(Functionality.BACKGROUND)
            ) {
            throw new UnsupportedOperationException("Doesn't have a valid license.");
        }

        // Even with a valid license, construction fails here when ModuleConfig reports no face
        // tracking support, before any model is looked up.
        if (!ModuleConfig.supportsFaceTracking) {throw new ModuleLoadFailedException("Module 'PerfectLibFaceTracking' is missing.");}
        // Must precede loadModels, which reads modelOptions' flags to pick the models to load.
        modelOptions.a(PerfectLib.effectParams);

        final Context context = com.microsoft.clarity.cp.a.d();
        // Three named components are passed to ms.a.b with the app context, in this order, before
        // any model path is set on modelSettings.
        com.microsoft.clarity.ms.a.b(context, "PFMNN");
        com.microsoft.clarity.ms.a.b(context, "venus_tracking");
        com.microsoft.clarity.ms.a.b(context, "venus");

        modelSettings = new com.microsoft.clarity.tp.c();
        // The fresh AtomicBoolean only receives loadModels' face-tracking result and is then
        // discarded; true enables the FUN_STICKER path. A loading failure leaves the constructor
        // as ModuleLoadFailedException.
        functionalities = loadModels(installedFunctionalities, modelSettings, modelOptions, true, new AtomicBoolean());

        // setup pipeline
        camera = new ExecutorCamera(this, modelSettings, pipeline, com.microsoft.clarity.gq.e.a(1, 0), modelOptions, enableCostlyEffects, consumer);
        // ExecutorCamera is built just above from this instance, modelSettings, the pipeline,
        // modelOptions and the consumer. The face tracking interval is 70 when modelOptions.e is
        // set and 0 otherwise; alignment is enabled unconditionally.
        camera.getPipeline().setFaceTrackingInterval(modelOptions.e ? 70 : 0);
        camera.getPipeline().setAlignmentEnabled(true);
        // The recorder writes into PerfectLib.cacheDirectory and must exist before the filter
        // setup below, which reads recorder.g().
        recorder = new com.microsoft.clarity.jq.e(PerfectLib.cacheDirectory);
        // CameraFrameListener becomes the first entry in frameListeners, ahead of any plugin
        // adapter added later by setPlugin.
        frameListeners.addListener(new CameraFrameListener(this));

        // setup filter
        final CLMakeupLiveFilter liveFilter = camera.getPipeline().getFilter();
        // With extra filters, the session's pre-filter goes to o0 before the model list, and its
        // post-filter to V0 after it; both checks query the same hasExtraFilters().
        if (camera.getPipeline().hasExtraFilters()) {liveFilter.o0(Collections.singletonList(camera.getPipeline().getPreFilter()), false);}
        // Raw List because the recorder's value and the video capture source are different types;
        // order is the recorder first, then the video capture source when one is built.
        final List models = new ArrayList<>();
        models.add(recorder.g());
        if (listenGpuImageFrameBuffer) {
            videoCaptureSource = new VideoCaptureSourceHolder();
            models.add(videoCaptureSource.source);
        }
        liveFilter.n1(models);
        if (camera.getPipeline().hasExtraFilters()) {
            liveFilter.V0(Collections.singletonList(camera.getPipeline().getPostFilter()));
        }
        // The filter is attached to the pipeline only after every piece above is set on it.
        pipeline.G(liveFilter);
    }

    final void checkFilterReady()
    {
        // The live filter counts as ready only when both f() and e() are positive; zero or a
        // negative value in either throws NotReadyException, which is an IllegalStateException.
        final com.microsoft.clarity.ed.m util = camera.getLiveFilter();
        if (util.f() <= 0 || util.e() <= 0) {throw new NotReadyException();}
    }

    static void enablePupilAnalysis(MakeupCam makeupCam)
    {
        // Flips the session flag only; the pupil analysis listener is left as it is.
        makeupCam.camera.getPipeline().setPupilAnalysisEnabled(true);
    }

    final void stopRecorder()
    {
        com.microsoft.clarity.ep.e.b();
        // Called by stopRecording after its release check; this method does no release check of
        // its own.
        recorder.m();
    }

    static Pair createWithRenderer(boolean enableCostlyEffects)
    {
        // A new renderer is made per call and its pipeline feeds the new MakeupCam; the pair is
        // ordered MakeupCam first, renderer second, the order notifyCreated casts.
        final com.microsoft.clarity.eq.b renderer = new com.microsoft.clarity.eq.b();
        return Pair.create(new MakeupCam(renderer, enableCostlyEffects, false), renderer);
    }

    private FrameInfo buildFrameInfo(int options)
    {
        // Throws IllegalStateException once release() has been called, before any face data is
        // read.
        checkNotReleased();

        final FrameInfo frameInfo = new FrameInfo();
        final CameraSession pipeline = camera.getPipeline();
        // Count, rectangles, frame sizes and orientations are all read inside one faceLock block,
        // so other code holding the same lock cannot change them halfway through the copy.
        synchronized (pipeline.faceLock) {
            frameInfo.faceCount = pipeline.faceCount;
            // Bit test: options 0 leaves faceRect null; any value with bit 0x1 set, such as 1 or
            // 3, fills it.
            if ((options & FrameInfo.OPTION_FACE_RECT) == FrameInfo.OPTION_FACE_RECT) {
                final CameraSession faceData = camera.getPipeline();
                // The array length is faceCount, so faceRects must hold at least that many
                // entries; zero faces gives an empty, non-null array.
                frameInfo.faceRect = new RectF[faceData.faceCount];
                for (int i = 0; i < frameInfo.faceRect.length; i++) {
                    // Step one divides pixel coordinates by the frame size. At 0 or 180 degrees x
                    // is divided by frameWidth and y by frameHeight, so left 120 in a 480-wide
                    // frame gives 0.25; at 90 or 270 the divisors swap, matching rectangles
                    // measured in a frame turned by a quarter turn.
                    if (faceData.frameOrientation % 180 == 0) { // Orientation (0 or 180)
                        frameInfo.faceRect[i] = new RectF(faceData.faceRects[i].left / (float) faceData.frameWidth, faceData.faceRects[i].top / (float) faceData.frameHeight, faceData.faceRects[i].right / (float) faceData.frameWidth, faceData.faceRects[i].bottom / (float) faceData.frameHeight);
                    } else { // Orientation (90 or 270)
                        frameInfo.faceRect[i] = new RectF(faceData.faceRects[i].left / (float) faceData.frameHeight, faceData.faceRects[i].top / (float) faceData.frameWidth, faceData.faceRects[i].right / (float) faceData.frameHeight, faceData.faceRects[i].bottom / (float) faceData.frameWidth);
                    }

                    // Step two rotates the normalized rectangle by frame orientation minus display
                    // orientation; each case uses 1 - coordinate to flip an axis, so values stay
                    // in 0..1. Any difference other than the six listed, such as 0, leaves the
                    // rectangle unchanged.
                    switch (faceData.frameOrientation - faceData.displayOrientation) {
                        case -270:
                        case 90:
                            // Quarter turn: (0.2, 0.1, 0.4, 0.3) becomes (0.1, 0.6, 0.3, 0.8),
                            // with left taken from top and top from 1 - right.
                            frameInfo.faceRect[i] = new RectF(frameInfo.faceRect[i].top, 1 - frameInfo.faceRect[i].right, frameInfo.faceRect[i].bottom, 1 - frameInfo.faceRect[i].left);
                            break;
                        case -180:
                        case 180:
                            // Half turn flips both axes: (0.2, 0.1, 0.4, 0.3) becomes (0.6, 0.7,
                            // 0.8, 0.9).
                            frameInfo.faceRect[i] = new RectF(1 - frameInfo.faceRect[i].right, 1 - frameInfo.faceRect[i].bottom, 1 - frameInfo.faceRect[i].left, 1 - frameInfo.faceRect[i].top);
                            break;
                        case -90:
                        case 270:
                            // Opposite quarter turn: (0.2, 0.1, 0.4, 0.3) becomes (0.7, 0.2, 0.9,
                            // 0.4).
                            frameInfo.faceRect[i] = new RectF(1 - frameInfo.faceRect[i].bottom, frameInfo.faceRect[i].left, 1 - frameInfo.faceRect[i].top, frameInfo.faceRect[i].right);
                            break;
                        default:
                            break;
                    }
                }
            }
        }
        return frameInfo;
    }

    static MakeupCam createWithView(CameraView cameraView, boolean withVideoCapture)
    {
        return new MakeupCam(cameraView, withVideoCapture);
    }

    static CameraSession.PictureResult capturePicture(MakeupCam makeupCam, boolean isFrontCamera, boolean flipForFrontCamera, boolean continueCapture, boolean needOriginal)
    {
        com.microsoft.clarity.ep.e.b();
        // Readiness is checked before logging and capture, so an unready filter throws
        // NotReadyException and pictureTakenListener is not notified.
        makeupCam.checkFilterReady();
        com.microsoft.clarity.rp.q.c(TAG, "[takePicture] isFrontCamera=" + isFrontCamera + ", flipForFrontCamera=" + flipForFrontCamera + ", continueCapture=" + continueCapture + ", needOriginal=" + needOriginal);
        // capture receives the negation of isFrontCamera, false as its third argument and a null
        // frame, where capturePictureByBuffer passes a frame converted from NV21.
        final CameraSession.PictureResult result = makeupCam.camera.getPipeline().capture(!isFrontCamera, flipForFrontCamera, false, continueCapture, needOriginal, null);
        // onTaken runs only after capture has returned without throwing.
        makeupCam.pictureTakenListener.onTaken();
        return result;
    }

    static CameraSession.PictureResult capturePictureByBuffer(MakeupCam makeupCam, boolean isFrontCamera, boolean flipForFrontCamera, boolean continueCapture, boolean needOriginal, byte[] nv21Buffer, int width, int height)
    {
        com.microsoft.clarity.ep.e.b();
        makeupCam.checkFilterReady();
        com.microsoft.clarity.rp.q.c(TAG, "[takePictureByBuffer] isFrontCamera=" + isFrontCamera + ", flipForFrontCamera=" + flipForFrontCamera + ", continueCapture=" + continueCapture + ", needOriginal=" + needOriginal);
        // iq.b.b turns the NV21 bytes, width and height into the frame type capture takes; the
        // buffer length is not compared with width and height here.
        final com.microsoft.clarity.tp.d.a frame = com.microsoft.clarity.iq.b.b(nv21Buffer, width, height);
        com.microsoft.clarity.rp.q.c(TAG, "[takePictureByBuffer] frame=" + frame);
        // Same argument pattern as capturePicture apart from the frame.
        final CameraSession.PictureResult result = makeupCam.camera.getPipeline().capture(!isFrontCamera, flipForFrontCamera, false, continueCapture, needOriginal, frame);
        makeupCam.pictureTakenListener.onTaken();
        return result;
    }

    static String releaseInstance(MakeupCam makeupCam)
    {
        com.microsoft.clarity.ep.e.a();
        // Order: pause the pipeline, hand MakeupCamRunnable to a chain subscribed with qp.a.a,
        // then onDestroyed disposes pending picture subscriptions and destroys the pipeline; TAG
        // is returned to the caller.
        makeupCam.camera.getPipeline().pause();
        com.microsoft.clarity.dt.a.s(MakeupCamRunnable.create(makeupCam)).x(com.microsoft.clarity.au.a.b()).b(com.microsoft.clarity.qp.a.a());
        makeupCam.onDestroyed();
        return TAG;
    }

    static String releasePipeline(MakeupCam makeupCam, String result)
    {
        // Releases the pipeline and hands the incoming string back unchanged.
        makeupCam.camera.getPipeline().release();
        return result;
    }

    static String onReleaseFailed(Throwable throwable)
    {
        // Logs and returns TAG, the same value releaseInstance returns, so the failure path yields
        // a string just like the success path.
        com.microsoft.clarity.rp.q.f(TAG, "release failed", throwable);
        return TAG;
    }

    static Set<Functionality> loadModels(
            Set<Functionality> installedFunctionalities,
            com.microsoft.clarity.tp.c modelSettings,
            com.microsoft.clarity.tp.a modelOptions,
            boolean enableFaceEffect,
            AtomicBoolean hasFaceTrackingModels)
    {
        // Each model is looked up either in assets under modelPath.path with a file-name prefix,
        // extension and version, or under that path with the version alone; an empty result means
        // not found and skips that model.
        final Context context = com.microsoft.clarity.cp.a.d();
        final PerfectLib.ModelPath modelPath = PerfectLib.configuration.modelPath;

        try {
            // Loaded functionalities are collected through loadeds.h and returned by loadeds.k().
            // Face-based ones are added only when licensed in installedFunctionalities; HAIR_COLOR
            // and BACKGROUND are added on model success alone.
            final com.microsoft.clarity.qs.g.a loadeds = com.microsoft.clarity.qs.g.v();
            // Reset first so a caller reusing the flag never keeps a stale true when this block is
            // skipped or fails.
            hasFaceTrackingModels.set(false);
            // Face-tracking models are wanted when any of seven option flags is set; the pose
            // block further down reads hasFaceTrackingModels, so this block must run before it.
            if (modelOptions.e || modelOptions.g || modelOptions.h || modelOptions.i || modelOptions.j || modelOptions.k || modelOptions.l) {
                // modelSettings.o fills three version strings: index 0 for the Davinci model, 1
                // for Venus, 2 for the second-step eye model; its result, like every modelSettings
                // call here, goes through os.e.p.
                final String[] versions = new String[3];
                com.microsoft.clarity.os.e.p(modelSettings.o(versions));
                com.microsoft.clarity.rp.q.c(TAG, "internal model versions=" + Arrays.toString(versions));
                final String davinciModel = modelPath.isAssets ? com.microsoft.clarity.tp.f.g(context, modelPath.path, new com.microsoft.clarity.tp.f("YMK_Davinci_", ".mnn", versions[0])) : com.microsoft.clarity.tp.g.a(modelPath.path, new com.microsoft.clarity.tp.g(versions[0]));
                final String venusModel = modelPath.isAssets ? com.microsoft.clarity.tp.f.g(context, modelPath.path, new com.microsoft.clarity.tp.f("YMK_Venus_", ".mnn", versions[1])) : com.microsoft.clarity.tp.g.a(modelPath.path, new com.microsoft.clarity.tp.g(versions[1]));
                final String secondStepEyeModel = modelPath.isAssets ? com.microsoft.clarity.tp.f.g(context, modelPath.path, new com.microsoft.clarity.tp.f("second_step_eye_model_", ".mnn", versions[2])) : com.microsoft.clarity.tp.g.a(modelPath.path, new com.microsoft.clarity.tp.g(versions[2]));
                // Davinci and Venus are both required; the second-step eye model is optional, only
                // logged when absent, and still passed to V even when empty.
                if (!TextUtils.isEmpty(davinciModel) && !TextUtils.isEmpty(venusModel)) {
                    if (TextUtils.isEmpty(secondStepEyeModel)) {com.microsoft.clarity.rp.q.o(TAG, "No second step eye model found.");}
                    long startTime = System.nanoTime();
                    com.microsoft.clarity.os.e.p(modelSettings.V(davinciModel, venusModel, secondStepEyeModel));
                    com.microsoft.clarity.rp.q.c(TAG, "SetInternalModelPaths in " + TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime) + " ms");
                    // hasFaceTrackingModels turns true only after both V and A have gone through
                    // os.e.p; if either throws, the catch below wraps it.
                    com.microsoft.clarity.os.e.p(modelSettings.A());
                    hasFaceTrackingModels.set(true);
                    // MAKEUP and RESHAPE need only the face-tracking models; FUN_STICKER also
                    // needs enableFaceEffect, which the constructor always passes as true.
                    if (installedFunctionalities.contains(Functionality.MAKEUP)) {loadeds.h(Functionality.MAKEUP);}

                    if (installedFunctionalities.contains(Functionality.RESHAPE)) {loadeds.h(Functionality.RESHAPE);}

                    if (installedFunctionalities.contains(Functionality.FUN_STICKER)) {
                        if (enableFaceEffect) {loadeds.h(Functionality.FUN_STICKER);}
                    }
                } else { com.microsoft.clarity.rp.q.o(TAG, "No face tracking model(s) found."); }
            }
            com.microsoft.clarity.rp.q.c(TAG, "hasFaceTrackingModels=" + hasFaceTrackingModels.get());

            // Hair color depends on no other model here.
            if (modelOptions.f) {
                final String[] versions = new String[1];
                com.microsoft.clarity.os.e.p(modelSettings.n(versions));
                com.microsoft.clarity.rp.q.c(TAG, "hair color model versions=" + Arrays.toString(versions));
                final String hairModel = modelPath.isAssets ? com.microsoft.clarity.tp.f.g(context, modelPath.path, new com.microsoft.clarity.tp.f("seg_init_net_", ".mnn", versions[0])) : com.microsoft.clarity.tp.g.a(modelPath.path, new com.microsoft.clarity.tp.g(versions[0]));
                if (!TextUtils.isEmpty(hairModel)) {
                    long startTime = System.nanoTime();
                    com.microsoft.clarity.os.e.p(modelSettings.T(hairModel));
                    com.microsoft.clarity.rp.q.c(TAG, "SetHairColorModelPath in " + TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime) + " ms");
                    loadeds.h(Functionality.HAIR_COLOR);
                } else {com.microsoft.clarity.rp.q.o(TAG, "No hair color model found.");}
            }

            // Background is likewise independent of the other models; its asset lookup uses the
            // one-argument tp.f constructor with only the version.
            if (modelOptions.m) {
                final String[] versions = new String[1];
                com.microsoft.clarity.os.e.p(modelSettings.g(versions));
                com.microsoft.clarity.rp.q.c(TAG, "background model versions=" + Arrays.toString(versions));
                final String background = modelPath.isAssets ? com.microsoft.clarity.tp.f.g(context, modelPath.path, new com.microsoft.clarity.tp.f(versions[0])) : com.microsoft.clarity.tp.g.a(modelPath.path, new com.microsoft.clarity.tp.g(versions[0]));
                if (!TextUtils.isEmpty(background)) {
                    long startTime = System.nanoTime();
                    com.microsoft.clarity.os.e.p(modelSettings.M(background));
                    com.microsoft.clarity.rp.q.c(TAG, "SetBackgroundModelPath in " + TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime) + " ms");
                    loadeds.h(Functionality.BACKGROUND);
                } else {com.microsoft.clarity.rp.q.o(TAG, "No Background model found.");}
            }

            // Set only once the pose model is set; the face-art block reads it, so this block has
            // to run before that one.
            boolean hasPose3dModel = false;
            // Checks a subset of the face flags: h or i on its own does not load the pose model.
            if (modelOptions.e || modelOptions.g || modelOptions.j || modelOptions.k || modelOptions.l) {
                final String[] versions = new String[1];
                com.microsoft.clarity.os.e.p(modelSettings.j(versions));
                com.microsoft.clarity.rp.q.c(TAG, "face 3D pose model versions=" + Arrays.toString(versions));
                final String pose = modelPath.isAssets ? com.microsoft.clarity.tp.f.g(context, modelPath.path, new com.microsoft.clarity.tp.f("pose_", ".mtnet", versions[0])) : com.microsoft.clarity.tp.g.a(modelPath.path, new com.microsoft.clarity.tp.g(versions[0]));
                if (!TextUtils.isEmpty(pose)) {
                    long startTime = System.nanoTime();
                    com.microsoft.clarity.os.e.p(modelSettings.R(pose));
                    com.microsoft.clarity.rp.q.c(TAG, "SetFace3DPoseModelPath in " + TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime) + " ms");
                    hasPose3dModel = true;
                    // Eyewear needs both the pose model and the earlier face-tracking models; with
                    // pose found but Venus missing, EYEWEAR and EYEWEAR_3D stay out even when
                    // licensed.
                    if (hasFaceTrackingModels.get()) {
                        if (installedFunctionalities.contains(Functionality.EYEWEAR)) {loadeds.h(Functionality.EYEWEAR);}
                        if (installedFunctionalities.contains(Functionality.EYEWEAR_3D)) {loadeds.h(Functionality.EYEWEAR_3D);}
                    }
                } else { com.microsoft.clarity.rp.q.o(TAG, "No face pose model found."); }
            }

            // The eyebrow model adds nothing to the result set; a missing file is only logged.
            if (modelOptions.e || modelOptions.g) {
                final String[] versions = new String[1];
                com.microsoft.clarity.os.e.p(modelSettings.d(versions));
                com.microsoft.clarity.rp.q.c(TAG, "eyebrow 3D model versions=" + Arrays.toString(versions));
                final String eyebrow = modelPath.isAssets ? com.microsoft.clarity.tp.f.g(context, modelPath.path, new com.microsoft.clarity.tp.f("eyebrow_", ".model", versions[0])) : com.microsoft.clarity.tp.g.a(modelPath.path, new com.microsoft.clarity.tp.g(versions[0]));
                if (!TextUtils.isEmpty(eyebrow)) {
                    long startTime = System.nanoTime();
                    com.microsoft.clarity.os.e.p(modelSettings.K(eyebrow));
                    com.microsoft.clarity.rp.q.c(TAG, "Set3DEyebrowModelPath in " + TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime) + " ms");
                } else { com.microsoft.clarity.rp.q.o(TAG, "No eyebrow model found."); }
            }

            if (modelOptions.e || modelOptions.g || modelOptions.l) {
                final String[] versions = new String[1];
                com.microsoft.clarity.os.e.p(modelSettings.e(versions));
                com.microsoft.clarity.rp.q.c(TAG, "face art 3D model versions=" + Arrays.toString(versions));
                final String faceArt = modelPath.isAssets ? com.microsoft.clarity.tp.f.g(context, modelPath.path, new com.microsoft.clarity.tp.f("faceart_", ".model", versions[0])) : com.microsoft.clarity.tp.g.a(modelPath.path, new com.microsoft.clarity.tp.g(versions[0]));
                if (!TextUtils.isEmpty(faceArt)) {
                    final long startTime = System.nanoTime();
                    com.microsoft.clarity.os.e.p(modelSettings.L(faceArt));
                    com.microsoft.clarity.rp.q.c(TAG, "Set3DFaceartModelPath in " + TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime) + " ms");
                    // EARRINGS requires the face-art and pose models together; face-tracking
                    // models are not checked for it.
                    if (hasPose3dModel) {
                        if (installedFunctionalities.contains(Functionality.EARRINGS)) {loadeds.h(Functionality.EARRINGS);}
                    }
                } else { com.microsoft.clarity.rp.q.o(TAG, "No face art model found."); }
            }

            // Occluder file names are fixed, not versioned. The js.c.a result is stored in
            // modelOptions.b even when the path is empty, replacing any earlier value; the block
            // below does the same for modelOptions.a.
            if (modelOptions.j) {
                final String eyewearOccluder = modelPath.isAssets ? com.microsoft.clarity.tp.f.g(context, modelPath.path, new com.microsoft.clarity.tp.f("eyewear_mean_face_occluder", ".obb", "eyewear_mean_face_occluder.obb")) : com.microsoft.clarity.tp.g.a(modelPath.path, new com.microsoft.clarity.tp.g("eyewear_mean_face_occluder.obb"));
                if (!TextUtils.isEmpty(eyewearOccluder)) {com.microsoft.clarity.rp.q.c(TAG, "eyewear occluder model path=" + eyewearOccluder);}
                else { com.microsoft.clarity.rp.q.o(TAG, "No eyewear occluder model. Eyewear function may not work."); }
                modelOptions.b = com.microsoft.clarity.js.c.a(eyewearOccluder);
            }

            if (modelOptions.k) {
                final String occluder = modelPath.isAssets ? com.microsoft.clarity.tp.f.g(context, modelPath.path, new com.microsoft.clarity.tp.f("mean_face_occluder", ".obb", "mean_face_occluder.obb")) : com.microsoft.clarity.tp.g.a(modelPath.path, new com.microsoft.clarity.tp.g("mean_face_occluder.obb"));
                if (!TextUtils.isEmpty(occluder)) {com.microsoft.clarity.rp.q.c(TAG, "occluder model path=" + occluder);}
                else { com.microsoft.clarity.rp.q.o(TAG, "No occluder model. Eyewear function may not work."); }
                modelOptions.a = com.microsoft.clarity.js.c.a(occluder);
            }

            return loadeds.k();
        } catch (Throwable throwable) {
            // Any Throwable, including failures raised through os.e.p, is logged and rethrown as
            // ModuleLoadFailedException with the cause attached, so callers never get a partial
            // set.
            com.microsoft.clarity.rp.q.f(TAG, "Module load failed", throwable);
            throw new ModuleLoadFailedException(throwable);
        }
    }

    static void assertUnreachable()
    {
        // Throws every time; it never returns normally.
        throw new AssertionError("Shouldn't get here.");
    }

    static void notifyCreated(CreateCallback2 createCallback, Pair result)
    {
        // Casts without checks: a pair in the other order throws ClassCastException before
        // onSuccess runs.
        createCallback.onSuccess((MakeupCam) result.first, (FramebufferRenderer) result.second);
    }

    static void onPictureByBufferTaken(PictureCallback pictureCallback, CameraSession.PictureResult result)
    {
        com.microsoft.clarity.rp.q.c(TAG, "takePictureByBuffer success");
        // Both bitmaps are passed straight from the result as capture left them.
        pictureCallback.onPictureTaken(result.resultBitmap, result.originalBitmap);
    }

    static void onPictureByBufferFailed(PictureCallback pictureCallback, Throwable throwable)
    {
        com.microsoft.clarity.rp.q.f(TAG, "takePictureByBuffer failed", throwable);
        pictureCallback.onFailure(throwable);
    }

    /** Posts the analysis result to the callback via {@code com.microsoft.clarity.cp.a.e}. */
    static void dispatchPupilAnalysis(PupilAnalysisCallback callback, com.microsoft.clarity.gq.h pupilResult, com.microsoft.clarity.gq.k qualityResult)
    {
        // Raw results are wrapped in PupilData and PupilQualityCheck before the runnable is handed
        // on; the callback itself is called from notifyPupilAnalysis.
        com.microsoft.clarity.cp.a.e(PupilAnalysisRunnable.create(callback, new PupilData(pupilResult), new PupilQualityCheck(qualityResult)));
    }

    static void notifyPupilAnalysis(PupilAnalysisCallback callback, PupilData pupilData, PupilQualityCheck qualityCheck)
    {
        callback.onAnalyze(pupilData, qualityCheck);
    }

    /**
     * Number of detected faces and their normalized rectangles.
     */
    @Keep
    @KeepPublicClassMembers
    public static class FrameInfo
    {
        /**
         * Bit flag for getCurrentFrameInfo; the test there is (options & 0x1) == 0x1, so other
         * bits are ignored.
         */
        public static final int OPTION_FACE_RECT = 0x1;

        /**
         * Number of detected faces.
         */
        public int faceCount;

        /**
         * Normalized rectangles of detected faces.
         * Left, top, right and bottom in this rectangle are normalized between 0 to 1.
         * It is null unless {@link #OPTION_FACE_RECT} is requested.
         */
        public RectF[] faceRect;
    }

    @Keep
    @KeepPublicClassMembers
    public interface CreateCallback
    {
        void onSuccess(MakeupCam impl);

        void onFailure(Throwable throwable);
    }

    @Keep
    @KeepPublicClassMembers
    public interface PictureCallback
    {
        void onPictureTaken(Bitmap resultBitmap, Bitmap originalBitmap);

        void onFailure(Throwable throwable);
    }

    @Keep
    @KeepPublicClassMembers
    public interface PupilAnalysisCallback
    {
        void onAnalyze(PupilData pupilData, PupilQualityCheck qualityCheck);
    }

    @Keep
    @KeepPublicClassMembers
    public interface ReleaseCallback
    {
        void onReleased();
    }

    @Keep
    @KeepPublicClassMembers
    public interface VideoCallback
    {
        void onFrameEncoded(long timeStampUs);

        void onFailure(Throwable throwable);
    }

    private void listenForRelease(final ReleaseCallback releaseCallback)
    {
        // releaseTask is non-null here because release() stores or finds a task before calling
        // this. Each call makes its own subscription, so every release() caller's callback is
        // attached to the same stored chain through ReleaseNotifyRunnable.
        final com.microsoft.clarity.dt.h callback = releaseTask.get().z(com.microsoft.clarity.ft.a.a());
        callback.m(ReleaseNotifyRunnable.create(releaseCallback)).b(new com.microsoft.clarity.mt.b(MakeupCamResetConsumer.create(), MakeupCamStopAction.getInstance()));
    }

    static void applyPupilDistance(MakeupCam makeupCam, float distance)
    {
        // The same distance goes to both filter setters, d1 then l1.
        makeupCam.camera.getPipeline().getFilter().d1(distance);
        makeupCam.camera.getPipeline().getFilter().l1(distance);
    }

    static void logReleased()
    {
        com.microsoft.clarity.rp.q.c(TAG, "Instance released.");
    }

    static void onPictureTakenSuccess(PictureCallback pictureCallback, CameraSession.PictureResult result)
    {
        com.microsoft.clarity.rp.q.c(TAG, "takePicture success");
        pictureCallback.onPictureTaken(result.resultBitmap, result.originalBitmap);
    }

    static void onPictureTakenFailed(PictureCallback pictureCallback, Throwable throwable)
    {
        com.microsoft.clarity.rp.q.f(TAG, "takePicture failed", throwable);
        pictureCallback.onFailure(throwable);
    }

    static void disablePupilAnalysis(MakeupCam makeupCam)
    {
        makeupCam.camera.getPipeline().setPupilAnalysisEnabled(false);
    }

    static void trackMakeupEvent()
    {
        // The MAKEUP event object is built and its e() called in one expression; no reference is
        // kept.
        new com.microsoft.clarity.yr.b(com.microsoft.clarity.yr.b.a.MAKEUP).e();
    }

    static void releaseSessionResources(MakeupCam makeupCam)
    {
        makeupCam.camera.getPipeline().releaseResources();
    }

    /**
     * Returns the available functionality.
     */
    public final Set<Functionality> getAvailableFunctionalities()
    {
        // Returns the field directly; it reflects only the models set during construction.
        return functionalities;
    }

    /**
     * Gets the information of current frames.
     *
     * @param options Options of what information you want, for example, OPTION_FACE_RECT
     * @see FrameInfo
     */
    public final FrameInfo getCurrentFrameInfo(final int options)
    {
        // Throws once released; buildFrameInfo does the normalization and rotation.
        return buildFrameInfo(options);
    }

    /**
     * Return VideoCaptureSource if MakeupCam was created with video capture.<br>
     * It will return null otherwise.
     *
     * @return VideoCaptureSource
     */
    public final Object getVideoCaptureSource()
    {
        // Declared as Object; the value is the VideoCaptureSourceHolder, not its inner source, and
        // null when the constructor built none.
        return videoCaptureSource;
    }

    private static final class NotReadyException extends IllegalStateException
    {
        NotReadyException() {super("GPU filter not ready yet.");}
    }

    @FunctionalInterface
    @Keep
    @KeepPublicClassMembers
    interface OnPictureTakenListener
    {
        /** Empty implementation to avoid to use null  */
        OnPictureTakenListener NOP = PictureTakenListener3.getInstance();

        /** This callback will be invoked as soon as the picture is taken */
        void onTaken();
    }

    @Keep
    @KeepPublicClassMembers
    public interface CreateCallback2
    {
        /**
         * @param impl An available instance of {@link MakeupCam}
         * @param renderer the renderer of the instance
         */
        void onSuccess(MakeupCam impl, FramebufferRenderer renderer);

        void onFailure(Throwable throwable);
    }

    /**
     * Enable/Disable the comparison display.<br>
     *
     * @param enabled true to enable, false to disable
     */
    public final void enableComparison(boolean enabled)
    {
        com.microsoft.clarity.rp.q.c(TAG, "enableComparison::enabled=" + enabled);
        checkNotReleased();
        // The release check follows the log call, so a call after release still logs before
        // throwing.
        camera.getPipeline().getFilter().W0(enabled);
    }

    /**
     * Status of camera. This should be called when the camera is opened.
     */
    public final void onCameraOpened(boolean isFrontCamera, int sensorOrientationDegrees, int textureWidth, int textureHeight)
    {
        com.microsoft.clarity.ep.e.b();

        com.microsoft.clarity.rp.q.c(TAG, "onCameraOpened::isFront=" + isFrontCamera + ", cameraOrientation=" + sensorOrientationDegrees + ", previewWidth=" + textureWidth + ", previewHeight=" + textureHeight);
        // Preview size and camera info are set before MakeupCamStopTask is queued, and the video
        // capture source gets the same facing afterwards when one exists.
        camera.getPipeline().setPreviewSize(textureWidth, textureHeight);
        camera.getPipeline().setCameraInfo(isFrontCamera, sensorOrientationDegrees);

        camera.scheduleTask(MakeupCamStopTask.create(this));

        // Sync camera facing to the video capture source
        if (videoCaptureSource != null) {videoCaptureSource.source.C(isFrontCamera);}
    }

    /**
     * Throws if the release of this instance has already been requested.
     */
    final void checkNotReleased()
    {
        // Only presence matters: the instance counts as released from the moment release() stores
        // a task, before that task completes.
        if (releaseTask.get() != null) {throw new IllegalStateException("Instance is already released.");}
    }

    /**
     * Should be invoked in {@link android.app.Activity#onCreate(android.os.Bundle)}.
     */
    public final void onCreated()
    {
        com.microsoft.clarity.ep.e.a();
        com.microsoft.clarity.rp.q.c(TAG, "onCreated");
        // None of the lifecycle methods checks for release.
        camera.getPipeline().create();
    }

    /**
     * Should be invoked in {@link android.app.Activity#onResume()}.
     */
    public final void onResumed()
    {
        com.microsoft.clarity.ep.e.a();
        com.microsoft.clarity.rp.q.c(TAG, "onResumed");
        camera.getPipeline().resume();
    }

    /**
     * Should be invoked in {@link android.app.Activity#onPause()}.
     */
    public final void onPaused()
    {
        com.microsoft.clarity.ep.e.a();
        com.microsoft.clarity.rp.q.c(TAG, "onPaused");
        camera.getPipeline().pause();
    }

    /**
     * Should be invoked in {@link android.app.Activity#onDestroy()}.
     */
    public final void onDestroyed()
    {
        com.microsoft.clarity.ep.e.a();
        com.microsoft.clarity.rp.q.c(TAG, "onDestroyed");
        // Subscriptions held in disposables are disposed before the pipeline is destroyed.
        disposables.dispose();
        camera.getPipeline().destroy();
    }

    /**
     * @see android.app.Activity    Activity lifecycle
     */
    public final void onStarted()
    {
        com.microsoft.clarity.ep.e.a();
        // Logging only; start and stop change no state here.
        com.microsoft.clarity.rp.q.c(TAG, "onStarted");
    }

    /**
     * @see android.app.Activity    Activity lifecycle
     */
    public final void onStopped()
    {
        com.microsoft.clarity.ep.e.a();
        com.microsoft.clarity.rp.q.c(TAG, "onStopped");
    }

    /** Runs one of two background tasks depending on the applied effects */
    final void releaseInBackground()
    {
        // The removal below modifies the set returned by getActiveFeatures directly.
        final Set<com.microsoft.clarity.is.a> activeTypes = camera.getPipeline().getEffectState().getActiveFeatures();
        activeTypes.remove(com.microsoft.clarity.is.a.SKIN_SMOOTHER); // Ignore skin smoother
        boolean performCompletableTask = true;
        // SKIN_SMOOTHER was removed so it never decides the branch. With {HAIR_DYE, SKIN_SMOOTHER}
        // and modelOptions.h false, {HAIR_DYE} remains and MakeupCamRunnable3 runs; an empty set,
        // a second feature, or h true picks MakeupCamRunnable2.
        if (activeTypes.size() == 1 && activeTypes.contains(com.microsoft.clarity.is.a.HAIR_DYE)) {
            if (!modelOptions.h) {
                performCompletableTask = false;
            }
        }

        if (performCompletableTask) {
            // Either runnable goes to AsyncTask's shared thread pool, off the calling thread.
            AsyncTask.THREAD_POOL_EXECUTOR.execute(MakeupCamRunnable2.create(this));
        } else {
            AsyncTask.THREAD_POOL_EXECUTOR.execute(MakeupCamRunnable3.create(this));
        }
    }

    static void stopPupilAnalysis(MakeupCam makeupCam)
    {
        makeupCam.camera.getPipeline().setPupilAnalysisEnabled(false);
    }

    /**
     * Set a {@link MakeupPlugin} that will be invoked to process image or metadata(face points of faceAlignmentData)
     *
     * @see MakeupPlugin
     * @param plugin it will replace the old one if you set the plugin with same position again
     * @param position where you put the plugin
     */
    public final void setPlugin(MakeupPlugin plugin, PluginPosition position)
    {
        // plugin may be null, which only removes the current plugin at that position; position
        // must not be null.
        Objects.requireNonNull(position, "pluginPosition can't be null");

        // The whole swap runs under the plugins lock, so two setPlugin calls cannot interleave
        // their removes and puts.
        synchronized (plugins) {
            // The filter slot for POST or NAIVE is touched on every call, with or without a new
            // plugin; other positions skip the filter calls.
            switch (position) {
                case POST:
                    camera.getPipeline().getFilter().k1();
                    break;
                case NAIVE:
                    camera.getPipeline().getFilter().c1();
                    break;
            }

            // Remove old plugin
            final PluginAdapter oldOne = plugins.remove(position);
            camera.getPipeline().setPlugins(new ArrayList<>(plugins.values()));
            frameListeners.removeListener(oldOne);

            // Add new one plugin
            if (plugin != null) {
                final PluginAdapter adapter = new PluginAdapter(plugin);
                switch (position) {
                    case POST:
                        // The new adapter is given to the filter as a one-element list for its
                        // position.
                        camera.getPipeline().getFilter().x1(Collections.singletonList(adapter));
                        break;
                    case NAIVE:
                        camera.getPipeline().getFilter().g1(Collections.singletonList(adapter));
                        break;
                }

                // The pipeline's plugin list holds the adapters of all positions, so a plugin at
                // the other position keeps receiving alignment data.
                plugins.put(position, adapter);
                // A fresh copy is passed each time, so later changes to the map do not reach the
                // pipeline's list.
                camera.getPipeline().setPlugins(new ArrayList<>(plugins.values()));
                // Added last, after the filter and pipeline already hold the adapter.
                frameListeners.addListener(adapter);
            }
        }
    }

    /**
     * Dispatch a camera frame for effect processing and face detection.
     *
     * @param frame that holds a frame
     */
    public final void sendCameraBuffer(final CameraFrame frame)
    {
        com.microsoft.clarity.ep.e.b();

        checkNotReleased();
        // recorder.j() is called unconditionally for each frame, before the buffer is built.
        recorder.j();

        // Microseconds from the monotonic nanoTime clock, so 5,000,000,000 ns gives 5,000,000;
        // values are comparable between frames but are not wall-clock time.
        final long currentTimeUs = System.nanoTime() / 1000L;

        final com.microsoft.clarity.tp.d.a buffer = new com.microsoft.clarity.tp.d.a();
        buffer.d = frame.data;
        buffer.b = frame.width;
        buffer.c = frame.height;
        // frameListeners travels with the buffer; applyOrientation runs only after every other
        // field is set.
        buffer.e_3 = frameListeners;
        buffer.a = currentTimeUs;
        buffer.f = frame.mirrored;
        frame.applyOrientation(buffer);

        camera.getPipeline().sendFrame(buffer);
    }

    /**
     * Set the position of the comparison.<br>
     * Use {@link #enableComparison(boolean)} to enable the comparison.
     *
     * @param position value of position
     * @see MakeupCam#enableComparison(boolean)
     */
    public final void setComparisonPosition(final float position)
    {
        com.microsoft.clarity.rp.q.c(TAG, "setComparisonPosition::position=" + position);
        checkNotReleased();
        camera.getPipeline().getFilter().u1(position);
    }

    /**
     * Set a listener to receive the callback of pupil analysis.<br>
     *
     * @param listener null to clear
     * @see PupilAnalysisCallback
     */
    public final void setPupilAnalysisCallback(final PupilAnalysisCallback listener)
    {
        com.microsoft.clarity.rp.q.c(TAG, "setPupilAnalysisCallback");
        if (listener != null) {
            // With a listener, MakeupCamRunnable4 goes to the thread pool and an adapter wrapping
            // the listener is set; with null, the listener is cleared and CamUpdateRunnable is
            // queued through camera.scheduleTask.
            AsyncTask.THREAD_POOL_EXECUTOR.execute(MakeupCamRunnable4.create(this));
            camera.getPipeline().setPupilAnalysisListener(PupilAnalysisAdapter.create(listener));
        }
        else {
            camera.getPipeline().setPupilAnalysisListener(null);
            camera.scheduleTask(CamUpdateRunnable.create(this));
        }
    }

    /**
     * Set pupil distance.<br>
     *
     * @param mm [0, infinity)
     */
    public final void setPupilDistance(final float mm)
    {
        com.microsoft.clarity.os.e.n(mm == mm, "pupilDistance shouldn't be NaN"); // false only for NaN
        // Float.compare orders -0.0f below 0.0f, so negative zero fails this check while positive
        // infinity passes; 63.5 passes both.
        com.microsoft.clarity.os.e.n(Float.compare(mm, 0.0f) >= 0, "pupilDistance shouldn't be less than 0");
        com.microsoft.clarity.rp.q.c(TAG, "setPupilDistance");
        // The value is applied through a task scheduled on camera, not on the calling thread.
        camera.scheduleTask(MakeupCamRunner.create(this, mm));
    }

    /**
     * Start video recording.<br>
     * Width and height are swapped to match the screen orientation and the camera orientation.
     *
     * @param videoFilePath the path of the output movie
     * @param videoWidth the video width
     * @param videoHeight the video height
     * @param bitrate the desired bit rate of video
     * @param fps the desired frame rate of video
     * @param videoCallback the callback of video callback result.
     * @see com.renvivel.perfectlib.MakeupCam.VideoCallback
     * @see com.renvivel.perfectlib.MakeupCam#stopRecording()
     */
    public final void startRecording(
            String videoFilePath,
            int videoWidth,
            int videoHeight,
            int bitrate,
            int fps,
            VideoCallback videoCallback)
    {
        com.microsoft.clarity.ep.e.b();
        com.microsoft.clarity.rp.q.c(TAG, "startRecording");
        com.microsoft.clarity.ep.e.b();
        checkNotReleased();
        // All checks run before any orientation lookup or recorder call.
        Objects.requireNonNull(videoCallback, "videoCallback can't be null.");

        // isLandscape comes from the resource configuration and degree from the default display's
        // rotation; both feed the size decision below.
        final int screenOrientation = com.microsoft.clarity.cp.a.d().getResources().getConfiguration().orientation;
        final boolean isLandscape = (screenOrientation == Configuration.ORIENTATION_LANDSCAPE);
        final WindowManager windowManager = (WindowManager) com.microsoft.clarity.cp.a.d().getSystemService(Context.WINDOW_SERVICE);
        Objects.requireNonNull(windowManager, "Can't get WINDOW_SERVICE.");
        final int degree;
        switch (windowManager.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degree = 90;
                break;
            case Surface.ROTATION_180:
                degree = 180;
                break;
            case Surface.ROTATION_270:
                degree = 270;
                break;
            case Surface.ROTATION_0:
            default:
                degree = 0;
        }

        // displayDegree is 0 when camera orientation plus display rotation is a multiple of 180,
        // and 90 otherwise.
        final int displayDegree = (camera.getPipeline().getCameraOrientation() + degree) % 180;
        // Traced through all four branches, the sizes are swapped exactly when displayDegree is 0,
        // whatever isLandscape is. Camera 90 with rotation 0 gives 90, so recorder.i gets
        // videoWidth then videoHeight; camera 90 with rotation 90 gives 180 % 180 = 0, so it gets
        // videoHeight then videoWidth.
        if ((isLandscape && displayDegree == 0) || (!isLandscape && displayDegree != 0))
        {
            if (isLandscape) {
                recorder.i(videoFilePath, videoHeight, videoWidth, bitrate, fps);
            }
            else {
                recorder.i(videoFilePath, videoWidth, videoHeight, bitrate, fps);
            }
        }
        else {
            if (isLandscape) {
                recorder.i(videoFilePath, videoWidth, videoHeight, bitrate, fps);
            }
            else {
                recorder.i(videoFilePath, videoHeight, videoWidth, bitrate, fps);
            }
        }
        // The encoding listener is attached after recorder.i and wraps both this instance and the
        // callback.
        recorder.h(new VideoEncodingListener(this, videoCallback));
    }

    /**
     * Take a picture.
     *
     * @param isFrontCamera true if the front camera is used
     * @param flipForFrontCamera true to flip the picture of the front camera
     * @param continueCapture true to continue capturing after the picture is taken
     * @param needOriginal true to also get the original picture
     * @param pictureCallback the callback of take picture result.
     */
    public final void takePicture(boolean isFrontCamera, boolean flipForFrontCamera, boolean continueCapture, boolean needOriginal, PictureCallback pictureCallback)
    {
        com.microsoft.clarity.ep.e.a();
        com.microsoft.clarity.rp.q.c(TAG, "takePicture");
        // The callback is replaced by the pp.a.b result before the null check, so the check
        // applies to that returned object.
        pictureCallback = (PictureCallback) com.microsoft.clarity.pp.a.b(PictureCallback.class, pictureCallback);
        com.microsoft.clarity.ep.e.a();
        checkNotReleased();
        Objects.requireNonNull(pictureCallback, "pictureCallback can't be null");
        com.microsoft.clarity.rp.q.c(TAG, "takePicture");

        final com.microsoft.clarity.gt.a d = disposables;
        // MakeupCamCallable2 carries all four flags; the subscription C returns is added to
        // disposables, so onDestroyed's dispose reaches it.
        final com.microsoft.clarity.dt.h source = com.microsoft.clarity.dt.h.t(MakeupCamCallable2.create(this, isFrontCamera, flipForFrontCamera, continueCapture, needOriginal));
        final com.microsoft.clarity.dt.h destination = source.D(com.microsoft.clarity.au.a.b()).z(com.microsoft.clarity.ft.a.a());
        d.b(destination.C(PictureConsumer.create(pictureCallback), PictureErrorConsumer.create(pictureCallback)));
    }

    /**
     * Take a picture from an NV21 buffer.
     *
     * @param isFrontCamera true if the front camera is used
     * @param flipForFrontCamera true to flip the picture of the front camera
     * @param continueCapture true to continue capturing after the picture is taken
     * @param needOriginal true to also get the original picture
     * @param nv21Buffer buffer of NV21 format
     * @param width width of nv21Buffer
     * @param height height of nv21Buffer
     * @param pictureCallback the callback of take picture result.
     */
    public final void takePictureByBuffer(
            boolean isFrontCamera,
            boolean flipForFrontCamera,
            boolean continueCapture,
            boolean needOriginal,
            byte[] nv21Buffer,
            int width,
            int height,
            PictureCallback pictureCallback)
    {
        com.microsoft.clarity.ep.e.a();
        com.microsoft.clarity.rp.q.c(TAG, "takePictureByBuffer");
        pictureCallback = (PictureCallback) com.microsoft.clarity.pp.a.b(PictureCallback.class, pictureCallback);
        com.microsoft.clarity.ep.e.a();
        checkNotReleased();
        Objects.requireNonNull(nv21Buffer, "nv21Buffer can't be null");
        Objects.requireNonNull(pictureCallback, "pictureCallback can't be null");
        com.microsoft.clarity.rp.q.c(TAG, "takePictureByBuffer");

        final com.microsoft.clarity.gt.a d = disposables;
        // width and height are passed on without checks; only the buffer and callback are
        // null-checked.
        final java.util.concurrent.Callable callable = CameraCaptureCallable.of(this, isFrontCamera, flipForFrontCamera, continueCapture, needOriginal, nv21Buffer, width, height);
        final com.microsoft.clarity.dt.h source = com.microsoft.clarity.dt.h.t(callable);

        final com.microsoft.clarity.dt.h destination = source.D(com.microsoft.clarity.au.a.b()).z(com.microsoft.clarity.ft.a.a());
        d.b(destination.C(PictureResultConsumer.create(pictureCallback), PictureErrorConsumer2.create(pictureCallback)));
    }

    /**
     * Stop the recording if it is in proceeding.
     *
     * @see com.renvivel.perfectlib.MakeupCam#startRecording(String, int, int, int, int, VideoCallback)
     */
    public final void stopRecording()
    {
        com.microsoft.clarity.ep.e.b();
        com.microsoft.clarity.rp.q.c(TAG, "stopRecording");
        com.microsoft.clarity.ep.e.b();
        checkNotReleased();
        // The release check happens here, before stopRecorder.
        stopRecorder();
    }

    public final void release(ReleaseCallback releaseCallback)
    {
        com.microsoft.clarity.ep.e.a();
        // Unlike the methods that call checkNotReleased, release never throws for an instance that
        // is already released.
        Objects.requireNonNull(releaseCallback, "releaseCallback can't be null");
        com.microsoft.clarity.rp.q.c(TAG, "release");

        final ReleaseCallback proxy = (ReleaseCallback) com.microsoft.clarity.pp.a.b(ReleaseCallback.class, releaseCallback);
        final String outcome;
        com.microsoft.clarity.ep.e.a();

        // A later release() call finds the stored task and only adds its own listener.
        if (releaseTask.get() != null) {
            outcome = "Listen to existed release task.";
        } else {
            // The chain is MakeupCamCallable, z with au.a.b, y with MakeupCamStringFunction, B
            // with MakeupErrorMapper, then e(); the resulting value is what every listener shares.
            final com.microsoft.clarity.dt.h stop = com.microsoft.clarity.dt.h.t(MakeupCamCallable.create(this)).z(com.microsoft.clarity.au.a.b());
            final com.microsoft.clarity.dt.h map = stop.y(MakeupCamStringFunction.create(this)).B(MakeupErrorMapper.getInstance());
            final com.microsoft.clarity.dt.h cache = map.e();
            // compareAndSet guards against a concurrent release() storing first; the losing chain
            // is dropped and its caller still listens to the stored task.
            outcome = releaseTask.compareAndSet(null, cache) ? "Ready to release instance." : "Already has release task";
        }

        com.microsoft.clarity.rp.q.c(TAG, outcome);
        // Reached on every path, so each caller's callback is attached.
        listenForRelease(proxy);
    }

    private static final class PluginAdapter extends com.microsoft.clarity.fd.a implements com.microsoft.clarity.ed.v.d, CameraSession.AlignmentListener
    {
        private final MakeupPlugin plugin;

        /**
         * One adapter is made per setPlugin call and forwards filter callbacks and alignment data
         * to its single plugin.
         */
        PluginAdapter(MakeupPlugin plugin)
        {
            this.plugin = plugin;
        }

        @Override
        public final boolean A()
        {
            // Asks the plugin on each call, so the plugin can change its enabled state at any
            // time.
            return plugin.isEnabled();
        }

        @Override
        public final void n()
        {
            plugin.onInit();
        }

        @Override
        public final void k()
        {
            plugin.onDestroy();
        }

        @Override
        public final void p(int width, int height)
        {
            plugin.onOutputSizeChanged(width, height);
        }

        @Override
        public final void l(int textureId, FloatBuffer glVertex, FloatBuffer glTexture)
        {
            plugin.onDraw(textureId, glVertex, glTexture);
        }

        @Override
        public final void a(Object param)
        {
            final com.microsoft.clarity.ed.v.e frame = (com.microsoft.clarity.ed.v.e) param;
            // param must be the pipeline's ed.v.e frame type, otherwise a ClassCastException is
            // thrown; only its b() value reaches the plugin.
            plugin.onFrameReady(frame.b());
        }

        @Override
        public final void onAlignmentData(CLShowAlignFilter.ShowAlignData[] v, List[] faceViewPoints)
        {
            // Only the first entry of each array is passed, so with several faces the plugin sees
            // one; empty arrays throw ArrayIndexOutOfBoundsException.
            plugin.setMetadata(FaceAlignmentData.create(v[0], faceViewPoints[0]));
        }
    }

    static final class FrameDispatcher implements com.microsoft.clarity.ed.v.d
    {
        /**
         * ConcurrentLinkedQueue lets setPlugin add and remove listeners while a frame is
         * dispatched on another thread; its iteration is weakly consistent and never throws
         * ConcurrentModificationException.
         */
        private final Queue<com.microsoft.clarity.ed.v.d> listeners = new ConcurrentLinkedQueue<>();

        @Override
        public final void a(Object param)
        {
            final com.microsoft.clarity.ed.v.e frame = (com.microsoft.clarity.ed.v.e) param;
            // Listeners are called in insertion order on the dispatching thread; an exception from
            // one skips the rest for that frame.
            for (com.microsoft.clarity.ed.v.d listener : listeners) {listener.a(frame);}
        }

        /** Adds a listener to receive the frame from frame feeder */
        final void addListener(com.microsoft.clarity.ed.v.d listener)
        {
            listeners.add(listener);
        }

        /** Removes a listener from the frame listeners */
        @SuppressWarnings("UnusedReturnValue")
        final boolean removeListener(com.microsoft.clarity.ed.v.d listener)
        {
            // Removes one matching element; null or a listener not in the queue returns false.
            return listeners.remove(listener);
        }
    }
}
