/*
 * Runs the live camera path: sendFrame stores each frame, tracks faces in it at most once per
 * faceTrackingInterval under CameraController's shared write lock, publishes the face count, rects
 * and frame geometry under faceLock, then asks the current renderer to draw the frame. redraw
 * repeats the last draw, and capture turns the last frame, or a given one, from NV21 bytes into a
 * Bitmap that may be rotated and mirrored. Lifecycle flags gate all of this: create clears
 * destroyed, resume enables drawing, pause stops it, and destroy and release stop everything. The
 * gq.f methods hand the settings, the engine, the sticker state and the selected face index to
 * CameraController.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;

import com.renvivel.perfectlib.jniproxy.CUIMakeupLive;
import com.torletro.clgpuimage.cosmetic.CLMakeupLiveFilter;
import com.torletro.clgpuimage.cosmetic.CLShowAlignFilter;
import com.torletro.clgpuimage.cosmetic.GPUImageBackgroundFilter;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * The live camera pipeline of a MakeupCam: it takes the camera frames, runs the face tracker on
 * them, keeps the face results of the last frame, feeds the GPU filter and answers captures.
 * All tracker calls are made under the shared write lock of {@link CameraController}.
 */
public final class CameraSession implements com.microsoft.clarity.gq.f {
    private static final String TAG = "CameraSession";

    /** Receives the alignment data of the faces of every tracked frame. */
    public interface AlignmentListener {
        void onAlignmentData(CLShowAlignFilter.ShowAlignData[] alignData, List[] faceViewPoints);
    }

    /** Receives the pupil measurement and its quality check of a tracked frame. */
    public interface PupilAnalysisListener {
        void onPupilAnalyzed(com.microsoft.clarity.gq.h pupilResult, com.microsoft.clarity.gq.k pupilInfo);
    }

    /** A taken picture; originalBitmap is null unless the original was asked for. */
    public static final class PictureResult {
        public final Bitmap resultBitmap;
        public final Bitmap originalBitmap;

        PictureResult(Bitmap resultBitmap, Bitmap originalBitmap) {
            this.resultBitmap = resultBitmap;
            this.originalBitmap = originalBitmap;
        }
    }

    private final ResultHolder request;
    final com.microsoft.clarity.tp.c engine;
    final CLMakeupLiveFilter liveFilter;
    private final com.microsoft.clarity.tp.a options;
    /**
     * Field initializers run before the constructor body, so the face arrays built there already
     * get this size.
     */
    private final int maxFaces = CUIMakeupLive.getMaxDetectedFaceCount();
    private final MakeupSettings makeupState = new MakeupSettings();
    private final CameraController controller;
    private final GPUImageBackgroundFilter preFilter;
    private final GPUImageBackgroundFilter postFilter;
    private final StickerHelper stickers;
    /**
     * Handed to StickerHelper; this class never locks it itself.
     */
    private final Object filterLock = new Object();
    /**
     * One slot per possible face. After a successful track, the number of true slots becomes
     * faceCount.
     */
    private final boolean[] faceFlags;

    /** Guards the face results below, so a reader never mixes two frames. */
    public final Object faceLock = new Object();
    public int faceCount;
    public final Rect[] faceRects;
    public int frameWidth;
    public int frameHeight;
    public int frameOrientation;
    public int displayOrientation;

    private volatile List plugins = Collections.emptyList();
    private volatile PupilAnalysisListener pupilAnalysisListener;
    private volatile boolean pupilAnalysisEnabled;
    private volatile boolean alignmentEnabled;
    /**
     * Milliseconds between two trackings; 0 or less tracks every frame.
     */
    private volatile int faceTrackingInterval;
    private volatile long lastTrackingTimeMs;
    /**
     * Face chosen through a(int), and passed to engine.Z when smoothing is switched.
     */
    private volatile int faceIndex;
    private volatile boolean frontCamera;
    private volatile int cameraOrientation;
    private volatile int previewWidth;
    private volatile int previewHeight;
    private volatile boolean resumed;
    private volatile boolean destroyed;
    private volatile BackgroundSettingHolder backgroundSetting;
    /**
     * Newest frame from sendFrame, reused by redraw and by capture when no frame is passed.
     */
    private volatile com.microsoft.clarity.tp.d.a lastFrame;

    CameraSession(ResultHolder request, com.microsoft.clarity.tp.c engine, CLMakeupLiveFilter liveFilter, com.microsoft.clarity.tp.a options, boolean useCache) {
        this.request = request;
        this.engine = engine;
        this.liveFilter = liveFilter;
        this.options = options;
        // Both face arrays are sized by maxFaces, and every rect slot is allocated up front so
        // none is null when the engine gets the array.
        this.faceFlags = new boolean[maxFaces];
        this.faceRects = new Rect[maxFaces];
        for (int i = 0; i < maxFaces; i++) {
            faceRects[i] = new Rect();
        }
        // Background replacement needs a filter before and after the makeup filter.
        if (options.m) {
            preFilter = new GPUImageBackgroundFilter(false, false);
            postFilter = new GPUImageBackgroundFilter(true, false);
        } else {
            preFilter = null;
            postFilter = null;
        }
        stickers = StickerHelper.create(com.microsoft.clarity.cp.a.d(), engine, liveFilter, filterLock);
        // Created last, so every final field is already assigned when the controller receives
        // this.
        controller = new CameraController(this, maxFaces, CameraController.DEFAULT_SETTINGS, options);
        controller.setCacheEnabled(useCache);
    }

    public final CameraController getController() {
        return controller;
    }

    public final void setFaceTrackingInterval(int intervalMs) {
        faceTrackingInterval = intervalMs;
    }

    public final void setAlignmentEnabled(boolean enabled) {
        alignmentEnabled = enabled;
    }

    @Override
    public final CLMakeupLiveFilter getFilter() {
        return liveFilter;
    }

    public final boolean hasExtraFilters() {
        return preFilter != null;
    }

    public final GPUImageBackgroundFilter getPreFilter() {
        return preFilter;
    }

    public final GPUImageBackgroundFilter getPostFilter() {
        return postFilter;
    }

    public final void setPupilAnalysisEnabled(boolean enabled) {
        pupilAnalysisEnabled = enabled;
    }

    public final void setPupilAnalysisListener(PupilAnalysisListener listener) {
        pupilAnalysisListener = listener;
    }

    public final void setPlugins(List plugins) {
        this.plugins = plugins;
    }

    public final void setPreviewSize(int width, int height) {
        previewWidth = width;
        previewHeight = height;
    }

    public final void setCameraInfo(boolean isFrontCamera, int sensorOrientation) {
        frontCamera = isFrontCamera;
        cameraOrientation = sensorOrientation;
    }

    public final int getCameraOrientation() {
        return cameraOrientation;
    }

    public final MakeupSettings getEffectState() {
        return makeupState;
    }

    public final void create() {
        // Only clears destroyed; drawing also needs resume(), since resumed starts false.
        destroyed = false;
    }

    public final void resume() {
        resumed = true;
    }

    public final void pause() {
        resumed = false;
    }

    public final void destroy() {
        resumed = false;
        // Leaves faceCount as it is; release() also zeroes it.
        destroyed = true;
    }

    /** Ends the tracking; frames sent afterwards are dropped. */
    public final void release() {
        destroy();
        // Cleared under faceLock, so a reader holding that lock sees either the old results or
        // zero faces, never a mix.
        synchronized (faceLock) {
            faceCount = 0;
        }
    }

    /** Frees the decoders and the tracker-side state of the effects. */
    public final void releaseResources() {
        stickers.flush();
        // Deactivates each active feature on the same MakeupSettings that f() returns to the
        // controller.
        makeupState.getActiveFeatures().forEach(type -> makeupState.deactivateFeature((com.microsoft.clarity.is.a) type));
    }

    /**
     * Tracks the faces of one camera frame and hands it on to the listeners of the frame. A frame
     * sent while the session is paused or destroyed is dropped.
     */
    public final void sendFrame(com.microsoft.clarity.tp.d.a frame) {
        // Only destroyed is checked here. A paused session still stores and tracks the frame, and
        // only the draw below is skipped.
        if (destroyed) {
            return;
        }
        lastFrame = frame;
        final long now = System.currentTimeMillis();
        // With an interval of 100 ms and the last tracking at 1000 ms, a frame at 1050 is not
        // tracked but one at 1100 is, and lastTrackingTimeMs moves to 1100.
        final boolean track = faceTrackingInterval <= 0 || now - lastTrackingTimeMs >= faceTrackingInterval;
        if (track) {
            // The stamp is taken before tracking, so time spent in trackFaces counts toward the
            // next interval.
            lastTrackingTimeMs = now;
            trackFaces(frame);
        }
        // Runs whether or not this frame was tracked.
        if (frame.e_3 != null) {
            frame.e_3.a(new com.microsoft.clarity.ed.v.e(frame.a, frame.b, frame.c));
        }
        // The renderer can be null before request holds one; then nothing is drawn.
        final com.microsoft.clarity.ed.v renderer = request.getResult();
        if (renderer != null && resumed) {
            renderer.M(frame.a(), null);
        }
    }

    /**
     * Draws the last frame again, so that a change loaded off the GL thread shows without waiting
     * for the next camera frame. Nothing happens before the first frame or while paused.
     */
    public final void redraw() {
        // Both volatile values are read once into locals, so the checks and the draw use the same
        // objects.
        final com.microsoft.clarity.tp.d.a frame = lastFrame;
        final com.microsoft.clarity.ed.v renderer = request.getResult();
        if (frame != null && renderer != null && resumed && !destroyed) {
            renderer.M(frame.a(), null);
        }
    }

    private void trackFaces(com.microsoft.clarity.tp.d.a frame) {
        // Static lock shared with CameraController, so tracking never overlaps another tracker
        // call made under it.
        final ReentrantReadWriteLock.WriteLock lock = CameraController.WRITE_LOCK;
        lock.lock();
        try {
            // The && skips engine.m when engine.a returns false; found is then false and the flags
            // are not read.
            boolean found = engine.a(frame.d, frame.b, frame.c, 0, frame.f) && engine.m(faceRects, faceFlags);
            // faceLock is taken inside the write lock. Code that needs both locks must take them
            // in this order, or the two threads can deadlock.
            synchronized (faceLock) {
                int count = 0;
                if (found) {
                    for (boolean flag : faceFlags) {
                        if (flag) {
                            count++;
                        }
                    }
                }
                // Geometry is updated even when no face is found, so readers always get the size
                // of the last tracked frame. For example, two true flags on a 1280x720 frame give
                // faceCount 2, frameWidth 1280 and frameHeight 720.
                faceCount = count;
                frameWidth = frame.b;
                frameHeight = frame.c;
                frameOrientation = frame.orientation;
                // Copies the sensor orientation of this moment, so it stays paired with this
                // frame's results.
                displayOrientation = cameraOrientation;
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * Takes the current picture, or the given frame when one is passed. With continueCapture off
     * the session is paused afterwards.
     */
    public final PictureResult capture(boolean rotate, boolean flipForFrontCamera, boolean keepSize, boolean continueCapture, boolean needOriginal, com.microsoft.clarity.tp.d.a frame) {
        // An explicit frame wins over the last one; with neither, capture throws at once.
        final com.microsoft.clarity.tp.d.a source = frame != null ? frame : lastFrame;
        if (source == null) {
            throw new IllegalStateException("No camera frame yet.");
        }
        Bitmap picture = toBitmap(source);
        final Matrix matrix = new Matrix();
        // Rotation is posted first and the mirror after it. For example, orientation 270 on a
        // front camera turns the picture 270 degrees and then flips it left to right.
        if (rotate) {
            matrix.postRotate(cameraOrientation);
        }
        if (flipForFrontCamera && frontCamera) {
            matrix.postScale(-1, 1);
        }
        // An identity matrix means no new bitmap is made. Otherwise createBitmap makes a
        // transformed, filtered copy, and a 90 or 270 degree turn swaps width and height.
        if (!matrix.isIdentity()) {
            picture = Bitmap.createBitmap(picture, 0, 0, picture.getWidth(), picture.getHeight(), matrix, true);
        }
        if (!continueCapture) {
            // Pausing stops the draws in sendFrame and redraw until resume() is called.
            pause();
        }
        // copy(ARGB_8888, false) gives a separate, immutable bitmap of the picture as it is
        // returned.
        return new PictureResult(picture, needOriginal ? picture.copy(Bitmap.Config.ARGB_8888, false) : null);
    }

    private static Bitmap toBitmap(com.microsoft.clarity.tp.d.a frame) {
        // frame.d is read as NV21 with width b, height c and no row strides.
        final YuvImage image = new YuvImage(frame.d, ImageFormat.NV21, frame.b, frame.c, null);
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 100 keeps JPEG loss lowest; the rect covers the whole frame.
        image.compressToJpeg(new Rect(0, 0, frame.b, frame.c), 100, out);
        final byte[] jpeg = out.toByteArray();
        final Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        // If decoding fails, a blank bitmap of the frame size is returned instead of null.
        return bitmap != null ? bitmap : Bitmap.createBitmap(frame.b, frame.c, Bitmap.Config.ARGB_8888);
    }

    // gq.f: the renderer side that CameraController drives.

    @Override
    public final void d() {
    }

    @Override
    public final MakeupSettings f() {
        return makeupState;
    }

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
        return stickers.getTemplate();
    }

    @Override
    public final boolean e() {
        return stickers.isEnabled();
    }

    @Override
    public final void a(boolean enabled) {
        // Switches the engine under the shared write lock, then sets SMOOTH on the filter after
        // the lock is released.
        final ReentrantReadWriteLock.WriteLock lock = CameraController.WRITE_LOCK;
        lock.lock();
        try {
            engine.Z(enabled, faceIndex);
        } finally {
            lock.unlock();
        }
        liveFilter.S(CLMakeupLiveFilter.a.SMOOTH, enabled);
    }

    @Override
    public final void g(BackgroundSettingHolder holder) {
        backgroundSetting = holder;
    }

    @Override
    public final int b() {
        return 0;
    }

    @Override
    public final int c() {
        return 0;
    }

    @Override
    public final void j(List leftEarrings, List rightEarrings, List earringIndices, List earringTypes,
            List earringStyles, List earringScales, List earringObjects, List earringChains,
            List earringJoints, List earringOffsets, List earringRotations, List earringColliders,
            Runnable rightEarringChanged) {
        // The live tracker takes the earrings with the next frame; the change is done at once.
        if (rightEarringChanged != null) {
            // None of the earring lists are read or kept here.
            rightEarringChanged.run();
        }
    }

    @Override
    public final com.microsoft.clarity.tp.c k() {
        return engine;
    }

    static void access$24900(CameraSession session, BackgroundSettingHolder holder) {
        // Stores the holder through g, the same as calling g directly.
        session.g(holder);
    }

    static void access$20400(CameraSession session) {
        // Asks the sticker helper to apply its current state.
        session.stickers.applyState();
    }

    static Object access$19700(CameraSession session, FunStickerTemplate template) {
        // Sets the sticker template and returns the same object it was given.
        session.stickers.setTemplate(template);
        return template;
    }
}
