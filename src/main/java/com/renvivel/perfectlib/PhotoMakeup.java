/*
 * Applies makeup effects to one still image. create() builds the instance inside an asynchronous
 * chain. The constructor checks the licensed functionality, loads the tracking models, trims the
 * bitmap to even-friendly dimensions and hands the frame to a dedicated GL thread.
 * FrameProcessingThread owns the GL surface and a Looper, and eye-model init, pupil distance and
 * each rendered result are posted to its Handler. FaceRenderer holds the effect state (skin,
 * concealer, blush, earrings) and pushes it to the tracker in applyFrame under
 * CameraController.WRITE_LOCK. Until setFace picks one detected face, applyFrame clears every face
 * flag, and release() tears everything down once.
 */
package com.renvivel.perfectlib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import com.torletro.clgpuimage.cosmetic.CLMakeupLiveConcealerFilter;
import com.torletro.clgpuimage.cosmetic.CLMakeupLiveFilter;
import com.torletro.clgpuimage.cosmetic.CLShowAlignFilter;
import com.torletro.clgpuimage.cosmetic.GPUImageBackgroundFilter;
import com.renvivel.annotation.proguard.Keep;
import com.renvivel.annotation.proguard.KeepPublicClassMembers;
import com.renvivel.perfectlib.exceptions.DetectFailedException;
import com.renvivel.perfectlib.exceptions.ModuleLoadFailedException;
import com.renvivel.perfectlib.internal.ModuleConfig;
import com.renvivel.perfectlib.internal.SkipCallbackException;
import com.renvivel.perfectlib.jniproxy.CUIMakeupLive;
import com.renvivel.perfectlib.makeupcam.camera.BackgroundFilterManager;
import com.renvivel.perfectlib.makeupcam.camera.BackgroundSettingHolder;
import com.renvivel.perfectlib.makeupcam.camera.CameraController;
import com.renvivel.perfectlib.makeupcam.camera.EarringChainSettings;
import com.renvivel.perfectlib.makeupcam.camera.EarringConvexColliders;
import com.renvivel.perfectlib.makeupcam.camera.EarringJointSettings;
import com.renvivel.perfectlib.makeupcam.camera.EarringObjectSettings;
import com.renvivel.perfectlib.makeupcam.camera.EyeModel;
import com.renvivel.perfectlib.makeupcam.camera.StickerHelper;
import com.renvivel.perfectlib.makeupcam.camera.FunStickerTemplate;
import com.renvivel.perfectlib.makeupcam.camera.MakeupPatterns;
import com.renvivel.perfectlib.makeupcam.camera.MakeupSettings;
import com.renvivel.perfectlib.makeupcam.camera.ModelUpdater;
import com.renvivel.thirdparty.com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.microedition.khronos.egl.EGL10;

@Keep
@KeepPublicClassMembers
public final class PhotoMakeup implements ApplierTarget
{
    /**
     * currentFaceIndex and enable4SplitScreen both send the listener's bitmap to
     * onFaceIndexSwitched and its error to onFailure.
     */
    @Keep
    @KeepPublicClassMembers
    public interface SwitchFaceIndexCallback
    {
        void onFaceIndexSwitched(Bitmap result);

        void onFailure(Throwable ex);
    }

    // Listen to it if instance need to switch the picture from original to another face while the
    // instance is in 4 split mode.
    @FunctionalInterface
    @Keep
    @KeepPublicClassMembers
    interface On4SplitScreenIndexSwitchListener
    {
        /**
         * Default value of splitScreenListener; returns null for every index.
         */
        On4SplitScreenIndexSwitchListener NOP = index -> null;

        /**
         * Gets the face index requested by currentFaceIndex, or 0 from enable4SplitScreen, and
         * returns the source whose bitmap is delivered to the SwitchFaceIndexCallback.
         */
        com.microsoft.clarity.dt.h<Bitmap> onIndexSwitched(int index);
    }

    /**
     * onSuccess gets a read-only view of every face collected by detectFace; onFailure gets the
     * error from detection or from detectFace's state checks.
     */
    @Keep
    @KeepPublicClassMembers
    public interface DetectFaceCallback
    {
        void onSuccess(List<FaceData> results);

        void onFailure(Throwable ex);
    }

    /**
     * Attached by awaitRelease to the stored release task; repeated release() calls attach to that
     * same task instead of starting another.
     */
    @Keep
    @KeepPublicClassMembers
    public interface ReleaseCallback
    {
        void onReleased();
    }

    private static final String TAG = "PhotoMakeup";

    /**
     * Null until the first release(). checkNotReleased tests only whether it is non-null, so the
     * instance counts as released as soon as the task is stored, whether or not the cleanup has
     * finished.
     */
    private final AtomicReference<com.microsoft.clarity.dt.h<String>> releaseTask = new AtomicReference<>();

    final com.microsoft.clarity.tp.a session = new com.microsoft.clarity.tp.a();
    final FrameProcessingThread processingThread;
    final CameraController cameraPipeline;
    final FaceRenderer renderer;
    /**
     * Filled by detectFace, searched by setFace and cleared by release; the synchronized wrapper
     * serializes each of those single calls.
     */
    final List<FaceData> faces = Collections.synchronizedList(new ArrayList<>());
    /**
     * Taken from the model-loading result; when false, detectFace reports an empty list and the
     * renderer is built without requireFace.
     */
    final boolean faceTrackingEnabled;
    final com.microsoft.clarity.gt.a disposables = new com.microsoft.clarity.gt.a();
    /**
     * Built once from sourceBitmap; the thread keeps it in pendingFrame for every render, and
     * release() nulls its d field.
     */
    final com.microsoft.clarity.tp.d.a frame;
    final Bitmap sourceBitmap;
    /**
     * Read fresh on every currentFaceIndex and enable4SplitScreen call, so replacing it affects
     * only later requests.
     */
    volatile On4SplitScreenIndexSwitchListener splitScreenListener = On4SplitScreenIndexSwitchListener.NOP;
    private com.microsoft.clarity.tp.c faceTracker;
    private final Set<Functionality> availableFunctionalities;
    /**
     * Set once by setFace; while non-null, further setFace calls return false.
     */
    volatile FaceData faceData;
    /**
     * Together with faceDetected it gates detectFace: one run at a time, and no further runs after
     * a success.
     */
    boolean detecting;
    volatile boolean faceDetected;
    volatile boolean split4Enabled;
    volatile int faceIndex;



    // To create instance.
    public static void create(Bitmap image, CreateCallback createCallback) {
        create(image, /*updatePending*/false, createCallback);
    }

    @Keep
    @KeepPublicClassMembers
    public interface CreateCallback
    {
        void onSuccess(PhotoMakeup photoMakeup);

        void onFailure(Throwable throwable);
    }

    /**
     * Missing init and null arguments throw right here on the calling thread. The instance itself
     * is built inside the lambda given to the chain, and its result or error is routed to the
     * wrapped callback's onSuccess or onFailure.
     */
    public static void create(Bitmap image, boolean updatePending, CreateCallback createCallback) {

        com.microsoft.clarity.ep.e.a();

        if (!PerfectLib.isInitialized())
            throw new IllegalStateException("PerfectLib.init() must be called first.");

        Objects.requireNonNull(image, "image can't be null");
        Objects.requireNonNull(createCallback, "createCallback can't be null");

        {
            createCallback = (CreateCallback) com.microsoft.clarity.pp.a.b(CreateCallback.class, createCallback);
        }

        // The constructor is deferred into this lambda, so its license, module and model-loading
        // work belongs to the chain rather than to the create() call itself.
        com.microsoft.clarity.dt.h<PhotoMakeup> o1 = com.microsoft.clarity.dt.h.t(
                () -> new PhotoMakeup(image, updatePending))
                .l(photoMakeup -> new com.microsoft.clarity.yr.b(com.microsoft.clarity.yr.b.a.MAKEUP).e())
                .D(com.microsoft.clarity.au.a.b())
                .z(com.microsoft.clarity.ft.a.a());

        com.microsoft.clarity.dt.h<PhotoMakeup> observable = o1;
        {
            com.microsoft.clarity.ht.d<PhotoMakeup> d1 = createCallback::onSuccess;
            com.microsoft.clarity.ht.d<Throwable> d2 = createCallback::onFailure;
            observable.b(new com.microsoft.clarity.mt.b(d1, d2));
        }
    }

    PhotoMakeup(Bitmap image, boolean updatePending) {

        // The do/while(false) acts as a guard. Any one of the seven listed functionalities breaks
        // out and lets construction continue; only when none is present does control fall through
        // to the exception.
        Set<Functionality> pkgFunctions = PerfectLib.availableFunctionalities;
        do
        {
            if (pkgFunctions.contains(Functionality.MAKEUP)) break;
            if (pkgFunctions.contains(Functionality.HAIR_COLOR)) break;
            if (pkgFunctions.contains(Functionality.RESHAPE)) break;
            if (pkgFunctions.contains(Functionality.EYEWEAR)) break;
            if (pkgFunctions.contains(Functionality.EYEWEAR_3D)) break;
            if (pkgFunctions.contains(Functionality.EARRINGS)) break;
            if (pkgFunctions.contains(Functionality.BACKGROUND)) break;
            throw new UnsupportedOperationException("Doesn't have a valid license.");
        } while (false);

        // Show a meaningful message when there is no face tracking module.
        if (!ModuleConfig.supportsFaceTracking) {
            throw new ModuleLoadFailedException("Module 'PerfectLibFaceTracking' is missing.");
        }

        session.a(PerfectLib.photoMakeupParams);

        final Context ctx = com.microsoft.clarity.cp.a.d();
        com.microsoft.clarity.ms.a.b(ctx, "PFMNN");
        com.microsoft.clarity.ms.a.b(ctx, "venus_tracking");
        com.microsoft.clarity.ms.a.b(ctx, "venus");

        faceTracker = new com.microsoft.clarity.tp.c();

        // loadModels reports success through isSucceed and returns the usable functionality set.
        // The pair bundles both so the two final fields below come from one result.
        final AtomicBoolean isSucceed = new AtomicBoolean();
        final Set<Functionality> models =
                MakeupCam.loadModels(pkgFunctions, faceTracker, session, false, isSucceed);
        com.microsoft.clarity.os.e.p(faceTracker.b0(true));
        final Pair<Boolean, Set<Functionality>> trackReport = Pair.create(isSucceed.get(), models);

        faceTrackingEnabled = trackReport.first;
        availableFunctionalities = trackReport.second;

        // requireFace follows faceTrackingEnabled: with tracking on, applyFrame throws
        // DetectFailedException when no face is found. The longer bitmap side is passed on to size
        // the filter.
        renderer = new FaceRenderer(faceTracker, /*requireFace*/faceTrackingEnabled, updatePending, Math.max(image.getWidth(), image.getHeight()));
        // faceIndex is set to 0 before a(true), which reads it inside its tracker call, so these
        // two calls must stay in this order.
        renderer.a(0);
        renderer.a(true);


        // The controller and the thread share this one renderer, so state applied through the
        // controller is what the GL thread renders.
        cameraPipeline = new CameraController(renderer, renderer.maxFaces, CameraController.DEFAULT_SETTINGS, session);
        processingThread = new FrameProcessingThread(renderer);

        com.microsoft.clarity.rp.q.c(TAG, "[<init>] maxTextureSize=" + com.microsoft.clarity.op.a.a + ", bitmap=" + image.getWidth() + "x" + image.getHeight());

        // Width must be a multiple of 4 and height a multiple of 2.
        int validWidth = (image.getWidth() & ~3);
        int validHeight = (image.getHeight() & ~1);
        // Masking clears the low bits. A 1001x667 image becomes 1000x666 and is scaled; a 1000x666
        // image already fits and is copied as a mutable ARGB_8888 bitmap. Either way sourceBitmap
        // is a new bitmap, never the caller's.
        sourceBitmap = (image.getWidth() == validWidth && image.getHeight() == validHeight) ?
                image.copy(Bitmap.Config.ARGB_8888, /*isMutable*/true) :
                Bitmap.createScaledBitmap(image, validWidth, validHeight, /*filter*/true);

        // submitFrame below receives the caller's original width and height, not the adjusted
        // ones. processFrameAsync scales each result back to that size, so a 1001x667 input yields
        // 1001x667 output bitmaps.
        frame = com.microsoft.clarity.iq.b.b(com.microsoft.clarity.iq.b.a(sourceBitmap, false),
                sourceBitmap.getWidth(),
                sourceBitmap.getHeight());

        // The offsets come from the built frame and are read back through b() and c(). They are
        // set before the frame is queued, because the GL thread's eye-model init reads them.
        renderer.offsetX = frame.b;
        renderer.offsetY = frame.c;

        // Queue image.
        processingThread.submitFrame(frame, image.getWidth(), image.getHeight());
    }



    /**
     * Attaches the callback to whichever task release() stored. The error handler calls
     * unreachable() because the release chain's own error handler already logs failures and
     * returns TAG.
     */
    private void awaitRelease(final ReleaseCallback releaseCallback) {
        releaseTask.get()
                .z(com.microsoft.clarity.ft.a.a())
                .m(releaseCallback::onReleased)
                .b(new com.microsoft.clarity.mt.b(
                        result -> com.microsoft.clarity.rp.q.c(TAG, "Instance released."),
                        throwable -> unreachable()));
    }

    /**
     * One thread owns the GL surface and a Looper. submitFrame starts it, run() builds the surface
     * and publishes its Looper, and every later GL job goes through handler. A failure in run() is
     * stored and rethrown to callers waiting on the Looper.
     */
    static final class FrameProcessingThread extends Thread {
        private final com.microsoft.clarity.ed.v filterGraph;
        final FaceRenderer owner;
        /**
         * Created and released inside run(); processFrameAsync's task reads it on that same
         * thread.
         */
        volatile com.microsoft.clarity.ed.a0 glSurface;
        /**
         * Guarded by this object's monitor; run() sets it on error, and awaitLooper and
         * submitFrame rethrow it.
         */
        private Throwable failure;
        private Looper looper;
        private volatile Handler handler;
        /**
         * Holds the single frame. compareAndSet from null in submitFrame makes a second submission
         * fail, and run() and processFrameAsync read the frame back from here.
         */
        final AtomicReference<com.microsoft.clarity.tp.d.a> pendingFrame = new AtomicReference<>();
        /**
         * frameWidth and frameHeight hold the caller's original size; every rendered bitmap is
         * scaled back to them.
         */
        volatile int frameWidth;
        volatile int frameHeight;

        /**
         * glGetError returns one recorded error per call, so the loop drains them until
         * GL_NO_ERROR. An out-of-memory error becomes an OutOfMemoryError at once; the rest are
         * logged with their hex code.
         */
        static void checkGlError(String tag) {
            for (int err; (err = GLES20.glGetError()) != GLES20.GL_NO_ERROR; ) {
                // OOM
                if (err == 0x00000505 /* GL_OUT_OF_MEMORY */) {
                    throw new OutOfMemoryError("[GL error][OOM] " + tag);
                }

                com.microsoft.clarity.rp.q.e(TAG, "[GL error] " + tag
                        + " error=0x" + Integer.toHexString(err)
                        + " " + com.microsoft.clarity.op.b.b(err));
            }
        }

        FrameProcessingThread(FaceRenderer owner) {
            super(TAG + "FrameProcessingThread");
            this.owner = owner;

            // Both background filters are handed to owner.filter before filterGraph is created
            // from that filter.
            final GPUImageBackgroundFilter bg = owner.getBackgroundFilter();
            final GPUImageBackgroundFilter invBg = owner.getInverseBackgroundFilter();
            owner.filter.o0(Collections.singletonList(invBg), false);
            owner.filter.V0(Collections.singletonList(bg));

            this.filterGraph = com.microsoft.clarity.ed.v.C(owner.filter);
        }

        /**
         * Blocks until run() publishes a Looper or records a failure. It returns the Looper, or
         * rethrows a stored failure. Once the thread has ended without a failure it returns null,
         * even if a Looper was published earlier.
         */
        private Looper awaitLooper() {

            // Dead?
            if (!isAlive()) {
                // stopped
                if (failure != null) {
                    throw com.microsoft.clarity.rp.t.a(failure);
                } else {
                    return null;
                }
            }

            // Running. Try to await the initialization.
            Looper ret;
            synchronized (this) {
                // wait() releases the monitor, and run() calls notifyAll under the same monitor
                // after setting looper or failure, which ends this loop. Interrupts are swallowed,
                // so the wait simply resumes.
                for (; isAlive() && this.looper == null && this.failure == null; ) {
                    try {
                        wait();
                    } catch (Exception ignore) {
                    }
                }
                if (this.looper != null) {
                    ret = this.looper;
                } else {
                    // failed
                    if (this.failure != null) {
                        throw com.microsoft.clarity.rp.t.a(this.failure);
                    } else {
                        return null;
                    }
                }
            }
            return ret;
        }

        // Return NULL if thread quited.
        private Looper getLooperIfAlive() {

            // Dead?
            if (!isAlive()) {
                return null;
            }

            // Running. Try to await the initialization.
            synchronized (this) {
                for (; isAlive() && this.looper == null; ) {
                    try {
                        wait();
                    } catch (Exception ignore) {
                    }
                }
                return this.looper;
            }
        }

        /**
         * A null Looper means the thread already ended, so there is nothing to quit. Quitting
         * makes Looper.loop() in run() return, and run() then frees the GL resources in its
         * finally block.
         */
        final void quitLooper() {
            Looper looper = getLooperIfAlive();
            if (looper != null) {
                looper.quit();
            }
        }

        /**
         * Posted so both filter setters run on the GL thread after any jobs already queued; if
         * handler does not exist yet, runOnGLThread logs and drops the job.
         */
        final void setPupilDistanceAsync(float float_) {
            runOnGLThread(() -> {
                owner.filter.d1(float_);
                owner.filter.l1(float_);
            });
        }



        /**
         * Order matters here. A stored failure is rethrown first, then the frame is claimed and
         * the sizes and graph are prepared. start() launches run(), which reads pendingFrame, and
         * awaitLooper blocks this caller until the thread's Looper exists. The eye-model init is
         * posted as soon as handler is created.
         */
        final void submitFrame(com.microsoft.clarity.tp.d.a image, int width, int height) {

            synchronized (this) {
                if (this.failure != null) {
                    throw com.microsoft.clarity.rp.t.a(this.failure);
                }
            }

            // Queue image.
            if (!pendingFrame.compareAndSet(null, image)) {
                throw new IllegalStateException("Can not set image frame twice.");
            }

            frameWidth = width;
            frameHeight = height;
            filterGraph.K(com.microsoft.clarity.ed.b0.NORMAL, false, false);
            filterGraph.M(image.a(), null);
            start();
            // awaitLooper can rethrow run()'s failure here, such as a failed GL surface, so that
            // error surfaces from submitFrame and therefore from the PhotoMakeup constructor.
            handler = new Handler(awaitLooper());
            handler.post(() -> {
                owner.initEyeModel();
                owner.filter.v1(0);
                owner.backgroundFilter.G(0);
                owner.backgroundFilter.R(0);
            });
        }

        /**
         * The task runs on the GL thread. It configures the result, applies the stored frame
         * through the renderer, renders, reads the surface into a bitmap and scales it to
         * frameWidth x frameHeight when the sizes differ. If handler is missing or post() returns
         * false because the Looper has quit, the method returns a failed future carrying
         * SkipCallbackException.
         */
        protected final ListenableFuture processFrameAsync(CameraController.CameraResult result) {
            com.microsoft.clarity.vs.c task = com.microsoft.clarity.vs.c.a(() -> {
                com.microsoft.clarity.op.b.e("[applyConfiguration] before apply");
                result.configure();
                checkGlError("[applyConfiguration] configure");
                owner.applyFrame(pendingFrame.get());
                glSurface.f();
                checkGlError("[applyConfiguration] update");
                Bitmap bitmap = glSurface.d(false);
                if (bitmap.getWidth() == frameWidth && bitmap.getHeight() == frameHeight) {
                    return bitmap;
                }
                return Bitmap.createScaledBitmap(bitmap, frameWidth, frameHeight, true);
            });
            if (handler != null && handler.post(task))
                return task;
            return com.microsoft.clarity.vs.b.g(new SkipCallbackException("Frame processing handler thread already quit."));
        }

        /**
         * Jobs posted here run in order on the GL thread; before submitFrame has created handler
         * they are logged and dropped.
         */
        protected final void runOnGLThread(Runnable runnable) {
            if (handler != null) {
                handler.post(runnable);
            } else {
                com.microsoft.clarity.rp.q.e(TAG, "[runOnGLThread] handler is null");
            }
        }

        /**
         * Reads the frame that submitFrame stored before start(), which guarantees it is visible
         * here. It builds the GL surface, attaches filterGraph, publishes the Looper and serves
         * posted jobs until quitLooper. Any throwable is stored in failure, and notifyAll wakes
         * awaitLooper so it can rethrow it.
         */
        @Override
        public final void run() {
            try {
                final com.microsoft.clarity.tp.d.a iFrame = this.pendingFrame.get();

                // Create OpenGL env.
                com.microsoft.clarity.ed.a0.a gles_Options = new com.microsoft.clarity.ed.a0.b()
                        .h(16).m(0).l(8).k(8).d(8).b(0).e();
                try {
                    // A failure here is logged with a hint about image size and rethrown to the
                    // outer catch, which records it for the waiters.
                    this.glSurface = new com.microsoft.clarity.ed.a0(iFrame.b, iFrame.c, EGL10.EGL_NO_CONTEXT, gles_Options, true);
                } catch (Throwable ex) {
                    com.microsoft.clarity.rp.q.e(TAG, "Create pixel buffer failed. Maybe the image size is too large?");
                    throw ex;
                }

                this.glSurface.e(this.filterGraph);
                checkGlError("[run] setRenderer");

                // The Looper is prepared only after GL setup succeeded, so a published Looper
                // means the surface and the renderer are ready.
                Looper.prepare();
                synchronized (this) {
                    this.looper = Looper.myLooper();
                    notifyAll();
                }
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_DEFAULT);
                Looper.loop();

            } catch (Throwable ex) {
                com.microsoft.clarity.rp.q.f(TAG, "[run] failed", ex);
                synchronized (this) {
                    this.failure = ex;
                    notifyAll();
                }
            } finally {
                // Release GL resources.
                if (this.glSurface != null) {
                    filterGraph.q();
                    filterGraph.F();
                    filterGraph.E();
                    this.glSurface.b();
                    this.glSurface = null;
                }
            }
        }
    }

    /**
     * Holds the per-image effect state and turns it into tracker calls. j() stores earring data.
     * applyFrame() runs the updaters, pushes brow, eye contact, concealer, skin tone, blush and
     * feature flags, then locates faces. detectFaces() reports the faces found. These writes and
     * tracker calls happen under CameraController.WRITE_LOCK.
     */
    static final class FaceRenderer implements com.microsoft.clarity.gq.f {
        final com.microsoft.clarity.tp.c tracker;
        /**
         * Declared before faceFlags, whose initializer uses it, because field initializers run in
         * textual order. It sizes every per-face array and is also passed to the tracker in the
         * constructor.
         */
        final int maxFaces = CUIMakeupLive.getMaxDetectedFaceCount();
        private final MakeupSettings makeupState = new MakeupSettings();
        private final ModelUpdater.TrackingModelBuilder modelBuilder = new ModelUpdater.TrackingModelBuilder(makeupState);
        private final StickerHelper eyeModel;
        private final com.microsoft.clarity.gq.i faceRenderer;
        private final BackgroundFilterManager bgRenderer;
        private final Collection<ModelUpdater> updaters;
        private final GPUImageBackgroundFilter backgroundFilter;
        private final GPUImageBackgroundFilter inverseBackgroundFilter;
        final CLMakeupLiveFilter filter;
        /**
         * Also the monitor that d() waits on; initEyeModel sets it and calls notifyAll.
         */
        private final AtomicBoolean initialized = new AtomicBoolean(false);
        /**
         * Reused for every call: applyFrame and detectFaces both pass it to the tracker, so each
         * call overwrites the previous flags.
         */
        private final boolean[] faceFlags = new boolean[maxFaces];
        private final Rect[] faceRects;
        private final int[] skinToneValues;
        private final int[] earringIndices;
        private final int[] earringTypes;
        private final int[] earringStyles;
        private final float[] earringScales;
        private final com.microsoft.clarity.gq.j[] leftEarrings;
        private final com.microsoft.clarity.gq.j[] rightEarrings;
        /**
         * Earring state uses 20 face slots, each with 50 object, chain, joint and collider
         * entries; j() fills them and applyFrame passes them to the tracker.
         */
        private final EarringObjectSettings[][] earringObjects;
        private final EarringChainSettings[][] earringChains;
        private final EarringJointSettings[][] earringJoints;
        private final float[] earringOffsets;
        private final float[] earringRotations;
        private final EarringConvexColliders[][] earringColliders;
        private final boolean[] concealerFlags;
        private final boolean[] enabledFaces;
        /**
         * Number of earring face slots filled by j(), capped at 20; applyFrame enables earrings
         * only when it is above zero.
         */
        private int faceCount;
        private final ModelUpdater.FaceTracker[] faceTrackers;
        /**
         * Index of the face chosen by setFace(), -1 if none.
         */
        volatile int lockedFaceIndex = -1;
        private volatile int faceIndex;
        /**
         * Set by j(), run by the next applyFrame after the face flags are filtered, then cleared.
         */
        private Runnable pendingCallback;
        volatile int offsetX;
        volatile int offsetY;
        private boolean requireFace;

        /**
         * Every fixed-size buffer is allocated here, so applyFrame and j() only fill them. One
         * FaceTracker per face is built on the shared makeupState and collected with modelBuilder
         * into updaters.
         */
        FaceRenderer(com.microsoft.clarity.tp.c tracker, boolean requireFace, boolean updatePending, int bitmapDimen) {
            this.tracker = tracker;
            this.tracker.Y(maxFaces);
            this.requireFace = requireFace;


            // Background filter.
            backgroundFilter = new GPUImageBackgroundFilter(true, false);
            inverseBackgroundFilter = new GPUImageBackgroundFilter(false, false);

            filter = com.microsoft.clarity.gq.e.a(3, bitmapDimen);
            filter.h1(updatePending);
            faceRenderer = new com.microsoft.clarity.gq.i(tracker, filter, backgroundFilter);

            // Allocate RECT buffers.
            faceRects = new Rect[maxFaces];
            for (int i = 0; i < maxFaces; i++) {
                faceRects[i] = new Rect();
            }

            // Allocations.
            final com.microsoft.clarity.qs.g.a updaterBuilder = com.microsoft.clarity.qs.g.v().h(modelBuilder);
            faceTrackers = new ModelUpdater.FaceTracker[maxFaces];
            for (int i = 0; i < maxFaces; i++) {
                faceTrackers[i] = new ModelUpdater.FaceTracker(makeupState);
                updaterBuilder.h(faceTrackers[i]);
            }
            updaters = updaterBuilder.k();

            earringIndices = new int[20];
            earringTypes = new int[20];
            earringStyles = new int[20];
            earringScales = new float[20];
            earringObjects = new EarringObjectSettings[20][50];
            earringChains = new EarringChainSettings[20][50];
            earringJoints = new EarringJointSettings[20][50];
            earringOffsets = new float[20];
            earringRotations = new float[20];
            earringColliders = new EarringConvexColliders[20][50];
            leftEarrings = new com.microsoft.clarity.gq.j[20];
            rightEarrings = new com.microsoft.clarity.gq.j[20];
            enabledFaces = new boolean[maxFaces];
            skinToneValues = new int[maxFaces];
            concealerFlags = new boolean[maxFaces];

            eyeModel = StickerHelper.create(com.microsoft.clarity.cp.a.d(), tracker,
                    filter,
                    new Object() // Dummy target.
            );
            this.bgRenderer = BackgroundFilterManager.create(com.microsoft.clarity.cp.a.d(), tracker,
                    backgroundFilter, inverseBackgroundFilter,
                    true,
                    new Object());
        }

        /**
         * Blocks the caller until initEyeModel has finished. The fast path skips locking once
         * initialized is true, and the loop re-checks after each wake-up. initialized is set only
         * when the tracker setup completes, so after an OutOfMemoryError in that setup the flag
         * stays false.
         */
        @Override
        public final void d() {
            if (!initialized.get()) {
                synchronized (initialized) {
                    for (; !initialized.get(); ) {
                        try {
                            initialized.wait();
                        } catch (Throwable ignore) {
                        }
                    }
                }
            }
        }

        @Override
        public final MakeupSettings f() {
            return makeupState;
        }

        /**
         * Stores the face index that a(boolean) passes to tracker.Z.
         */
        @Override
        public final void a(int index) {
            faceIndex = index;
        }

        @Override
        public final int h() {
            return faceIndex;
        }

        @Override
        public final FunStickerTemplate i() {
            return FunStickerTemplate.EMPTY;
        }

        @Override
        public final boolean e() {
            return false;
        }

        /**
         * Holds the shared write lock only around the tracker call, which uses the current
         * faceIndex; the two filter calls run outside the lock.
         */
        @Override
        public final void a(boolean b) {

            final ReentrantReadWriteLock.WriteLock lock = CameraController.WRITE_LOCK;
            lock.lock();
            filter.A0(com.microsoft.clarity.ed.y.ENABLE_SMOOTH);
            try {
                tracker.Z(true, faceIndex);
            } finally {
                lock.unlock();
            }
            filter.S(CLMakeupLiveFilter.a.SMOOTH, true);
        }

        /**
         * A null holder is still passed to bgRenderer, but only a non-null one triggers
         * renderFrame.
         */
        @Override
        public final void g(BackgroundSettingHolder backgroundSettingHolder) {
            bgRenderer.setBackgroundSetting(backgroundSettingHolder);
            if (backgroundSettingHolder != null) {
                bgRenderer.renderFrame();
            }
        }

        @Override
        public final int b() {
            return offsetX;
        }

        @Override
        public final int c() {
            return offsetY;
        }

        /**
         * Runs once, because later calls return at the initialized check. Tracker setup runs under
         * the write lock with the offsets the constructor set; only after it succeeds is
         * initialized set and the waiters in d() woken. An OutOfMemoryError is logged, leaving
         * initialized false so a later call can try again.
         */
        final void initEyeModel() {
            try {
                if (initialized.get()) {
                    return;
                }

                // Init state.
                final ReentrantReadWriteLock.WriteLock lock = CameraController.WRITE_LOCK;
                lock.lock();
                try {
                    tracker.v(EyeModel.anchorPoints, 450, 300);
                    tracker.u(200, 200);
                    tracker.i(
                            offsetX, offsetY,
                            makeupState.getPrimaryLock(),
                            makeupState.getSecondaryLock(),
                            makeupState.getTertiaryLock());
                } finally {
                    lock.unlock();
                }

                // Notify
                synchronized (initialized) {
                    initialized.set(true);
                    initialized.notifyAll();
                }

            } catch (OutOfMemoryError ex) {
                com.microsoft.clarity.rp.q.f(TAG, "Out of memory when init eye model", ex);
            }
        }

        /**
         * Called on the GL thread for each render. Under the write lock it runs every updater and
         * derives skin tone, eye contact, blush and concealer inputs from makeupState. It pushes
         * these with the feature flags and earring arrays to tracker.X, then locates faces in the
         * frame, keeps only the locked face, runs a pending callback and post-processes.
         */
        final void applyFrame(com.microsoft.clarity.tp.d.a iFrame) {

            CameraController.WRITE_LOCK.lock();
            try {
                final MakeupSettings m = makeupState;

                for (ModelUpdater updater : updaters) {
                    updater.update();
                }

                // Skin tones.
                Arrays.fill(enabledFaces, m.isActive(com.microsoft.clarity.is.a.SKIN_TONER));
                final com.microsoft.clarity.gq.d skinTonerModel = (com.microsoft.clarity.gq.d) m.getObjectByFeature(com.microsoft.clarity.is.a.SKIN_TONER);
                Arrays.fill(skinToneValues, skinTonerModel == null || skinTonerModel.a == -1000 ? 0 : skinTonerModel.a);
                final int shader_skin_toner_smooth_level = skinTonerModel == null || skinTonerModel.b == -1000 ? -1 : skinTonerModel.b;

                // Adjust tracking points.
                final ModelUpdater.TrackingModelBuilder.TrackingState trackingState = modelBuilder.build();

                // Eye contact
                final boolean eyeContactEnabled = m.isActive(com.microsoft.clarity.is.a.EYE_CONTACT);
                // 0 when eye contact is off; otherwise makeupState's current index.
                int eye_contact_state = 0;
                if (eyeContactEnabled) {
                    eye_contact_state = m.getIndex();
                }

                // Blush.
                int blushId = com.microsoft.clarity.fq.a.VN_BLUSH_MATTE.h();
                float blushAlpha = 0;
                {
                    com.microsoft.clarity.gq.c blushModel = (com.microsoft.clarity.gq.c) m.getObjectByFeature(com.microsoft.clarity.is.a.BLUSH);
                    if (blushModel != null) {
                        blushId = blushModel.a_6.h();
                        blushAlpha = blushModel.d;
                    }
                }

                // Concealer
                final boolean concealerEnabled = m.isActive(com.microsoft.clarity.is.a.CONCEALER);
                CLMakeupLiveConcealerFilter.ConcealerMode concealerMode;
                int concealerAlphaA;
                int concealerAlphaB;
                int concealerIntensity;
                int concealerColor;
                com.microsoft.clarity.gq.b concealerModel = (com.microsoft.clarity.gq.b) m.getObjectByFeature(com.microsoft.clarity.is.a.CONCEALER);
                // Concealer inputs need both the active flag and a model. If either is missing,
                // every value is zeroed and the spot-dark-circle mode is chosen. concealerFlags is
                // filled to match for every face, and color and intensity come from the first
                // CONCEALER item.
                if (concealerEnabled && concealerModel != null) {
                    Arrays.fill(concealerFlags, true);
                    final MakeupPatterns.HairDyeColor hairColor = m.getFirstItem(com.microsoft.clarity.is.a.CONCEALER);
                    concealerColor = hairColor.getColor();
                    concealerIntensity = hairColor.getIntensity();
                    concealerAlphaA = concealerModel.a;
                    concealerAlphaB = concealerModel.b;
                    concealerMode = concealerModel.c;
                } else {
                    Arrays.fill(concealerFlags, false);
                    concealerColor
                            =
                            concealerIntensity
                                    = concealerAlphaA
                                    = concealerAlphaB
                                    = 0;
                    concealerMode = CLMakeupLiveConcealerFilter.ConcealerMode.CONCEALER_MODE_SPOT_DARK_CIRCLE;
                }

                // The write lock is already held from the top of this method.
                // ReentrantReadWriteLock lets the same thread take it again, and the matching
                // unlock releases only this inner hold.
                final ReentrantReadWriteLock.WriteLock lock = CameraController.WRITE_LOCK;
                lock.lock();
                try {
                    // Brow mode and match are set only while brows are active, while tracker.X
                    // always receives the brow flag and values.
                    if (m.isActive(com.microsoft.clarity.is.a.EYE_BROW)) {
                        tracker.O(trackingState.browMode);
                        tracker.Q(trackingState.browMatchOriginal);
                    }
                    // Earrings count as active only when the feature is on and j() has filled at
                    // least one face slot.
                    tracker.X(m.isActive(com.microsoft.clarity.is.a.EYE_BROW),
                            trackingState.browShape, trackingState.browPoints, trackingState.browColor, trackingState.browIntensity,
                            trackingState.browThickness, trackingState.browCurvature,
                            trackingState.browDefinition, trackingState.browPositionX,
                            trackingState.browPositionY, trackingState.browOddness,


                            eyeContactEnabled,
                            eye_contact_state,
                            eyeModel.isEnabled(),


                            concealerFlags, concealerAlphaB, concealerIntensity,
                            concealerAlphaA, concealerColor,
                            concealerMode,

                            enabledFaces,
                            skinToneValues,
                            shader_skin_toner_smooth_level,
                            eyeModel.getEnabledFlags(),
                            faceTrackers,

                            m.hasAnyActive(),
                            m.isActive(com.microsoft.clarity.is.a.FACE_ART),
                            m.isActive(com.microsoft.clarity.is.a.FACE_ART_LAYER_2),
                            m.isActive(com.microsoft.clarity.is.a.HAIR_DYE),
                            m.isActive(com.microsoft.clarity.is.a.FACE_CONTOUR),
                            m.isActive(com.microsoft.clarity.is.a.TEETH_WHITENER),
                            m.isActive(com.microsoft.clarity.is.a.LIP_LINER),
                            m.isActive(com.microsoft.clarity.is.a.BRONZER),
                            m.isActive(com.microsoft.clarity.is.a.CUBE_EYEWEAR),
                            m.isActive(com.microsoft.clarity.is.a.EARRINGS) && (faceCount > 0),
                            leftEarrings,
                            rightEarrings,
                            earringIndices,
                            earringTypes,
                            earringStyles,
                            earringScales,
                            earringObjects,
                            earringChains,
                            earringJoints,
                            earringOffsets,
                            earringRotations,
                            earringColliders,
                            faceCount,

                            m.isActive(com.microsoft.clarity.is.a.BLUSH),
                            blushId,
                            blushAlpha,
                            m.isActive(com.microsoft.clarity.is.a.BACKGROUND),
                            m.isActive(com.microsoft.clarity.is.a.LIP_STICK));
                } finally {
                    lock.unlock();
                }

                // Find face.
                tracker.a(iFrame.d, iFrame.b, iFrame.c, 0, false);
                // tracker.m receives the rect and flag buffers and reports success. A false result
                // throws only when requireFace is set; otherwise rendering continues.
                boolean succeed = tracker.m(faceRects, faceFlags);
                if (requireFace && !succeed) {
                    throw new DetectFailedException("No face detected.");
                }

                faceRenderer.b(iFrame.b, iFrame.c);

                // Keep only the selected face.
                for (int i = 0; i < faceFlags.length; ++i) {
                    if (i != lockedFaceIndex) {
                        faceFlags[i] = false;
                    }
                }

                // Invoke callback.
                Runnable callback = pendingCallback;
                if (callback != null) {
                    callback.run();
                    pendingCallback = null;
                }

                // Post process.
                faceRenderer.a(faceFlags);

                // Backgrounds
                bgRenderer.decodeFrames();
            } finally {
                CameraController.WRITE_LOCK.unlock();
            }
        }

        /**
         * Runs under the write lock and throws DetectFailedException when either the tracker or
         * faceRenderer.b reports no face. Each flagged slot i becomes a FaceData holding a copy of
         * its rect, its alignment and contour entries, and i itself, which setFace later copies
         * into lockedFaceIndex. Example: flags [false, true] yield one FaceData with index 1.
         */
        final List<FaceData> detectFaces(com.microsoft.clarity.tp.d.a image) {

            // Detect face for DetectFaceCallback
            final ReentrantReadWriteLock.WriteLock lock = CameraController.WRITE_LOCK;
            lock.lock();
            {
                try {
                    // Find face.
                    com.microsoft.clarity.os.e.q(tracker.a(image.d, image.b, image.c, 0, false), "Analyze face failed");
                    if (!tracker.m(faceRects, faceFlags)) {
                        throw new DetectFailedException("No face detected.");
                    }

                    boolean rtn = faceRenderer.b(image.b, image.c);
                    if (!rtn) {
                        throw new DetectFailedException("No face detected.");
                    }

                    // Read the face properties to get the alignment points.
                    CLShowAlignFilter.ShowAlignData[] aligns = faceRenderer.c();
                    List[] faceContour = faceRenderer.d();

                    // Send results.
                    final com.microsoft.clarity.qs.e.a listBuilder = com.microsoft.clarity.qs.e.w();
                    int i, j;
                    for (j = faceFlags.length, i = 0; i < j; ++i) {
                        if (!faceFlags[i]) continue;

                        // new Rect copies the coordinates, so later tracking into the shared
                        // faceRects does not change the returned data.
                        listBuilder.h(new FaceData(
                                new Rect(faceRects[i]),
                                FaceAlignmentData.create(
                                        aligns[i],
                                        faceContour[i]),
                                i));
                    }
                    return listBuilder.l();
                } finally {
                    lock.unlock();
                }
            }
        }

        public final GPUImageBackgroundFilter getBackgroundFilter() {
            return backgroundFilter;
        }

        public final GPUImageBackgroundFilter getInverseBackgroundFilter() {
            return inverseBackgroundFilter;
        }

        @Override
        public final CLMakeupLiveFilter getFilter() {
            return filter;
        }

        /**
         * Copies per-face earring lists into the fixed arrays under the write lock. For each face
         * slot, the object, chain, joint and collider rows are first refilled with fresh objects,
         * then overwritten by the list's entries, so positions past the list size hold defaults.
         * In slots after the last face, index and type become -1, style -2, and scale, offset and
         * rotation 0. Example: with 2 faces, slots 2 to 19 are reset.
         */
        @Override
        public final void j(List leftEarrings, List rightEarrings,
                List earringIndices, List earringTypes, List earringStyles,
                List earringScales, List earringObjects,
                List earringChains,
                List earringJoints, List earringOffsets,
                List earringRotations, List earringColliders,
                Runnable rightEarringChanged) {
            CameraController.WRITE_LOCK.lock();
            {
                try {
                    // Capped at 20. The other lists are read with the same index i, so each must
                    // hold at least as many entries as earringObjects.
                    faceCount = Math.min(earringObjects.size(), 20);
                    int i = 0;
                    for (List<EarringObjectSettings> faceObject : (List<List<EarringObjectSettings>>) earringObjects) {
                        for (int j = 0; j < 50; j++) {
                            this.earringObjects[i][j] = new EarringObjectSettings();
                        }
                        for (int j = 0; j < faceObject.size(); j++) {
                            this.earringObjects[i][j] = faceObject.get(j);
                        }
                        this.leftEarrings[i] = (com.microsoft.clarity.gq.j) leftEarrings.get(i);
                        this.rightEarrings[i] = (com.microsoft.clarity.gq.j) rightEarrings.get(i);
                        this.earringIndices[i] = (Integer) earringIndices.get(i);
                        this.earringTypes[i] = (Integer) earringTypes.get(i);
                        this.earringStyles[i] = (Integer) earringStyles.get(i);
                        this.earringScales[i] = (Float) earringScales.get(i);
                        for (int j = 0; j < 50; j++) {
                            this.earringChains[i][j] = new EarringChainSettings();
                        }
                        List<EarringChainSettings> objectChain = (List<EarringChainSettings>) earringChains.get(i);
                        for (int j = 0; j < objectChain.size(); j++) {
                            this.earringChains[i][j] = objectChain.get(j);
                        }
                        for (int j = 0; j < 50; j++) {
                            this.earringJoints[i][j] = new EarringJointSettings();
                        }
                        List<EarringJointSettings> objectJoint = (List<EarringJointSettings>) earringJoints.get(i);
                        for (int j = 0; j < objectJoint.size(); j++) {
                            this.earringJoints[i][j] = objectJoint.get(j);
                        }
                        this.earringOffsets[i] = (Float) earringOffsets.get(i);
                        this.earringRotations[i] = (Float) earringRotations.get(i);
                        for (int j = 0; j < 50; j++) {
                            this.earringColliders[i][j] = new EarringConvexColliders();
                        }
                        List<EarringConvexColliders> objectCollider = (List<EarringConvexColliders>) earringColliders.get(i);
                        for (int j = 0; j < objectCollider.size(); j++) {
                            this.earringColliders[i][j] = objectCollider.get(j);
                        }
                        i++;
                    }
                    for (int j = i; j < 20; j++) {
                        for (int k = 0; k < 50; k++) {
                            this.earringObjects[j][k] = new EarringObjectSettings();
                        }
                        this.leftEarrings[j] = new com.microsoft.clarity.gq.j();
                        this.rightEarrings[j] = new com.microsoft.clarity.gq.j();
                        this.earringIndices[j] = -1;
                        this.earringTypes[j] = -1;
                        this.earringStyles[j] = -2;
                        this.earringScales[j] = 0.0f;
                        for (int k = 0; k < 50; k++) {
                            this.earringChains[j][k] = new EarringChainSettings();
                        }
                        for (int k = 0; k < 50; k++) {
                            this.earringJoints[j][k] = new EarringJointSettings();
                        }
                        this.earringOffsets[j] = 0.0f;
                        this.earringRotations[j] = 0.0f;
                    }
                    pendingCallback = rightEarringChanged;
                } finally {
                    CameraController.WRITE_LOCK.unlock();
                }
            }
        }

        @Override
        public final com.microsoft.clarity.tp.c k() {
            return tracker;
        }
    }

    /**
     * Used as the error handler in awaitRelease; always throws AssertionError.
     */
    static void unreachable() {
        throw new AssertionError("Shouldn't get here.");
    }

    /**
     * The state checks throw from the lambda given to the chain, not from detectFace itself. A
     * success appends the results to faces and sets faceDetected, so detection succeeds once per
     * instance. A failure only clears detecting, which allows another attempt. With tracking
     * disabled the result is an empty list, which still counts as a success.
     */
    public final void detectFace(DetectFaceCallback callback) {
        com.microsoft.clarity.ep.e.a();
        checkNotReleased();
        Objects.requireNonNull(callback, "callback can't be null");
        com.microsoft.clarity.rp.q.c(TAG, "[detectFace] start");

        final DetectFaceCallback wrapped = (DetectFaceCallback) com.microsoft.clarity.pp.a.b(DetectFaceCallback.class, callback);

        final com.microsoft.clarity.gt.a disposables = this.disposables;
        com.microsoft.clarity.gt.b o1 = com.microsoft.clarity.dt.h.t(() -> {
                    if (faceDetected) {
                        throw new IllegalStateException("Face already detected.");
                    }
                    if (detecting) {
                        throw new IllegalStateException("Face is detecting.");
                    }
                    detecting = true;
                    return frame;
                })
                .z(com.microsoft.clarity.au.a.b())
                .p(image -> com.microsoft.clarity.dt.h.t(() -> {
                    com.microsoft.clarity.ep.e.b();
                    if (!faceTrackingEnabled) {
                        return Collections.<FaceData>emptyList();
                    }
                    return renderer.detectFaces(image);
                }))
                .z(com.microsoft.clarity.ft.a.a())
                .C(results -> {
                    com.microsoft.clarity.rp.q.c(TAG, "[detectFace] success");
                    faces.addAll(results);
                    detecting = false;
                    faceDetected = true;
                    // unmodifiableList returns a view, so the callback sees later changes such as
                    // release's clear() but cannot modify the list.
                    wrapped.onSuccess(Collections.unmodifiableList(faces));
                }, throwable -> {
                    com.microsoft.clarity.rp.q.f(TAG, "[detectFace] failed", throwable);
                    detecting = false;
                    wrapped.onFailure(throwable);
                });
        // Added to disposables, on which release() later calls dispose().
        disposables.b(o1);
    }

    /**
     * Passes index to splitScreenListener without checking it and forwards the bitmap or error to
     * the wrapped callback.
     */
    public final void currentFaceIndex(int index, SwitchFaceIndexCallback callback) {
        com.microsoft.clarity.ep.e.a();
        checkNotReleased();
        Objects.requireNonNull(callback, "callback can't be null");
        com.microsoft.clarity.rp.q.c(TAG, "[switchFaceIndex] start");

        final SwitchFaceIndexCallback wrapped = (SwitchFaceIndexCallback) com.microsoft.clarity.pp.a.b(SwitchFaceIndexCallback.class, callback);

        com.microsoft.clarity.dt.h<Bitmap> o1 = splitScreenListener.onIndexSwitched(index)
                .z(com.microsoft.clarity.ft.a.a());
        com.microsoft.clarity.gt.b o2 = o1.C(bitmap -> {
            com.microsoft.clarity.rp.q.c(TAG, "[switchFaceIndex] complete");
            wrapped.onFaceIndexSwitched(bitmap);
        }, throwable -> {
            com.microsoft.clarity.rp.q.f(TAG, "[switchFaceIndex] failed", throwable);
            wrapped.onFailure(throwable);
        });

        disposables.b(o2);
    }

    public final void enable4SplitScreen(boolean enable, SwitchFaceIndexCallback callback) {
        com.microsoft.clarity.ep.e.a();
        checkNotReleased();
        Objects.requireNonNull(callback, "callback can't be null");
        com.microsoft.clarity.rp.q.c(TAG, "[enable4SplitScreen] start");

        final SwitchFaceIndexCallback wrapped = (SwitchFaceIndexCallback) com.microsoft.clarity.pp.a.b(SwitchFaceIndexCallback.class, callback);

        // Written before the listener is asked for index 0, so isEnable4SplitScreen reports the
        // new value while that request is in flight; the flag keeps it even if the request fails.
        split4Enabled = enable;
        com.microsoft.clarity.gt.b o1 = splitScreenListener.onIndexSwitched(0)
                .z(com.microsoft.clarity.ft.a.a())
                .C(bitmap -> {
                    com.microsoft.clarity.rp.q.c(TAG, "[enable4SplitScreen] complete");
                    wrapped.onFaceIndexSwitched(bitmap);
                }, throwable -> {
                    com.microsoft.clarity.rp.q.f(TAG, "[enable4SplitScreen] failed", throwable);
                    wrapped.onFailure(throwable);
                });
        disposables.b(o1);
    }

    public final void setPupilDistance(float pupilDistance) {
        // The two checks receive !isNaN and compare >= 0, so 0 satisfies both conditions while NaN
        // or a negative value fails one; only then is the value posted to the GL thread.
        com.microsoft.clarity.os.e.n(!Float.isNaN(pupilDistance), "pupilDistance shouldn't be NaN");
        com.microsoft.clarity.os.e.n(Float.compare(pupilDistance, 0) >= 0, "pupilDistance shouldn't be less than 0");
        com.microsoft.clarity.rp.q.c(TAG, "setPupilDistance");
        processingThread.setPupilDistanceAsync(pupilDistance);
    }

    /**
     * Whether 4 split screen is enabled for this PhotoMakeup instance.
     *
     * @return true if enable 4 split screen, otherwise false.
     */
    public final boolean isEnable4SplitScreen() {
        return split4Enabled;
    }

    /**
     * A non-null releaseTask means release has started; detectFace, currentFaceIndex,
     * enable4SplitScreen and setFace call this first.
     */
    final void checkNotReleased() {
        if (releaseTask.get() != null) {
            throw new IllegalStateException("Instance is already released.");
        }
    }

    /**
     * Succeeds once. A second call, or a FaceData that faces does not contain by equals, logs and
     * returns false. On success lockedFaceIndex takes the face's index, and applyFrame then drops
     * every other face. faces is empty until detectFace succeeds, so setFace returns false before
     * that.
     */
    public final boolean setFace(FaceData faceData) {
        com.microsoft.clarity.ep.e.a();
        checkNotReleased();
        Objects.requireNonNull(faceData, "faceData can't be null");
        com.microsoft.clarity.rp.q.c(TAG, "setFace");

        do {
            if (this.faceData != null) {
                com.microsoft.clarity.rp.q.e(TAG, "Face already set.");
                break;
            }

            if (!faces.contains(faceData)) {
                com.microsoft.clarity.rp.q.e(TAG, "Unknown face data.");
                break;
            }

            // success
            this.faceData = faceData;
            renderer.lockedFaceIndex = faceData.index;
            com.microsoft.clarity.rp.q.c(TAG, "Face set.");
            return true;

        } while (false);

        // Failed
        return false;
    }

    /**
     * Doesn't release the given bitmap. Only release all internal resources.
     */
    public final void release(ReleaseCallback releaseCallback) {
        com.microsoft.clarity.ep.e.a();

        Objects.requireNonNull(releaseCallback, "releaseCallback can't be null");
        com.microsoft.clarity.rp.q.c(TAG, "release");

        releaseCallback = (ReleaseCallback) com.microsoft.clarity.pp.a.b(ReleaseCallback.class, releaseCallback);

        String reason;
        // The do/while(false) only chooses the log reason. When no task exists, one is built and
        // stored with compareAndSet; if another caller stored first, the task built here is
        // discarded. Either way awaitRelease attaches the callback to the stored task.
        do {
            com.microsoft.clarity.ep.e.a();

            if (releaseTask.get() != null) {
                reason = "Listen to existed release task.";
                break;
            }

            // Cleanup order: quitting the Looper lets run() end and free the GL resources, then
            // the thread goes to vs.e.b. sourceBitmap, always a separate bitmap, is recycled, the
            // frame's d reference is dropped, faces is cleared, disposables is disposed and the
            // tracker's e0 is called.
            com.microsoft.clarity.dt.h<String> o1 = com.microsoft.clarity.dt.h.t(() -> {
                        processingThread.quitLooper();
                        com.microsoft.clarity.vs.e.b(processingThread);
                        sourceBitmap.recycle();
                        final com.microsoft.clarity.tp.d.a image = frame;
                        if (image != null) {
                            image.d = null;
                        }
                        faces.clear();
                        disposables.dispose();
                        renderer.tracker.e0();
                        return TAG;
                    })
                    .D(com.microsoft.clarity.au.a.b())
                    .B(throwable -> {
                        com.microsoft.clarity.rp.q.f(TAG, "release failed", throwable);
                        return TAG;
                    })
                    .e();

            if (releaseTask.compareAndSet(null, o1)) {
                reason = "Ready to release instance.";
            } else {
                reason = "Already has release task";
            }
        } while (false);

        com.microsoft.clarity.rp.q.c(TAG, reason);

        awaitRelease(releaseCallback);
    }

    /**
     * Returns the set from MakeupCam.loadModels in the constructor, not
     * PerfectLib.availableFunctionalities.
     */
    public final Set<Functionality> getAvailableFunctionalities() {
        return availableFunctionalities;
    }
}
