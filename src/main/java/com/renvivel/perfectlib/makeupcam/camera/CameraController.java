/*
 * Builds EffectSetting changes, queues them, and applies them to the MakeupSettings the renderer
 * gives. post appends a change to a FIFO queue under the queue's monitor, and processPending
 * drains it, calling load then configure on each change. For a single setting, both calls lead to
 * the same apply, so its writes run twice. The constructor queues the defaults first, so the first
 * drain applies them before any posted change. Face data for each makeup type is built on demand
 * by loadByType and kept in an EnumMap while the cache is on.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Collections;
import java.util.Deque;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Turns effect settings into makeup state for one renderer (the live camera session or the photo
 * renderer). A setting is loaded off the GL thread and configured on it; every change of the
 * tracker state is made under {@link #WRITE_LOCK}.
 */
public final class CameraController {
    /** The makeup types an applier can set, clear or read back. */
    public static final Set<com.microsoft.clarity.is.a> MAKEUP_TYPES = Collections.unmodifiableSet(EnumSet.allOf(com.microsoft.clarity.is.a.class));

    /**
     * There is one lock for all instances, and only its write half is exposed, so each holder
     * excludes every other.
     */
    private static final ReentrantReadWriteLock LOCK = new ReentrantReadWriteLock();
    /** Shared by every renderer: the native tracker is one engine. */
    public static final ReentrantReadWriteLock.WriteLock WRITE_LOCK = LOCK.writeLock();
    /**
     * A second name for the same lock object; locking either one blocks the other.
     */
    public static final ReentrantReadWriteLock.WriteLock cameraLock = WRITE_LOCK;

    /** Nothing applied. */
    public static final EffectSettings DEFAULT_SETTINGS = new EffectSettings(Collections.emptyList());

    /**
     * A change of the renderer state. The camera loads it on its GL thread, the photo renderer
     * configures it right before drawing; both apply it.
     */
    public interface CameraResult {
        void load();

        void configure();
    }

    /** One makeup type set to colors, an intensity and an optional effect object, or cleared. */
    public static class EffectSetting implements CameraResult {
        /**
         * Null only in EffectSettings, which overrides load and configure and so never reaches
         * apply.
         */
        final CameraController controller;
        public final com.microsoft.clarity.is.a type;
        public final List colors;
        public final int intensity;
        public final Object effect;
        /**
         * False only for settings from createClearSetting. It makes apply deactivate the type
         * instead of writing values.
         */
        private final boolean enabled;

        EffectSetting(CameraController controller, com.microsoft.clarity.is.a type, List colors, int intensity, Object effect, boolean enabled) {
            this.controller = controller;
            this.type = type;
            this.colors = colors;
            this.intensity = intensity;
            this.effect = effect;
            this.enabled = enabled;
        }

        @Override
        public void load() {
            apply();
        }

        @Override
        public void configure() {
            apply();
        }

        private void apply() {
            // The effect's own step runs before this method takes the lock, and a disabled setting
            // skips it.
            if (enabled && effect instanceof com.microsoft.clarity.gq.g) {
                ((com.microsoft.clarity.gq.g) effect).a();
            }
            // The state is fetched from the renderer each time, so a setting writes to whatever
            // state the renderer holds when it runs.
            final MakeupSettings state = controller.renderer.f();
            WRITE_LOCK.lock();
            try {
                // Clearing leaves the stored colors and intensity in place and resets only the
                // activation and the effect object.
                if (!enabled) {
                    state.deactivateFeature(type);
                    state.setObjectByFeature(type, null);
                    return;
                }
                // Colors, intensity and object are all written under the lock before
                // activateFeature, so a holder of the lock never sees the type active with its old
                // values.
                state.setListByFeature(type, colors);
                state.setIntensityByFeature(type, intensity);
                state.setObjectByFeature(type, effect);
                state.activateFeature(type);
            } finally {
                WRITE_LOCK.unlock();
            }
        }
    }

    /** Several settings applied as one change, in list order; it names no type itself. */
    public static final class EffectSettings extends EffectSetting {
        private final Collection settings;

        public EffectSettings(Collection settings) {
            // The null controller and type passed up are never read, because both overrides
            // iterate the members and never call apply.
            super(null, null, Collections.emptyList(), 0, null, true);
            this.settings = settings;
        }

        @Override
        public void load() {
            // Every member's load runs before any member's configure. With members A and B, the
            // order is A.load, B.load, A.configure, B.configure. A member that is not a
            // CameraResult throws ClassCastException.
            for (Object setting : settings) {
                ((CameraResult) setting).load();
            }
        }

        @Override
        public void configure() {
            for (Object setting : settings) {
                ((CameraResult) setting).configure();
            }
        }
    }

    /** A setting read back from the state, before it is turned into a change. */
    public interface FeatureSetting {
        EffectSetting toEffectSetting();
    }

    /** The state of one makeup type as the applier reports it. */
    public static final class MakeupState {
        public final com.microsoft.clarity.is.a type;
        public final boolean active;
        public final List colors;
        public final int intensity;

        MakeupState(com.microsoft.clarity.is.a type, boolean active, List colors, int intensity) {
            this.type = type;
            this.active = active;
            this.colors = colors;
            this.intensity = intensity;
        }
    }

    /** Resolves the colors of a look entry to its layer. */
    public interface ResultMapper {
        MappedResult map(MakeupPatterns.ColorEffect colorEffect);

        final class MappedResult {
            public final MakeupPatterns.ColorEffect colorEffect;
            public final Object layer;

            public MappedResult(MakeupPatterns.ColorEffect colorEffect, Object layer) {
                this.colorEffect = colorEffect;
                this.layer = layer;
            }
        }
    }

    /** The frame size a setting is built for. */
    public static final class SizeInput {
        public final int width;
        public final int height;

        public SizeInput(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public interface SizeFunction {
        Object apply(SizeInput sizeInput);
    }

    /** Per-face data of one makeup type, loaded once and kept in the cache. */
    public static final class FaceData {
        public final com.microsoft.clarity.is.a type;
        private final Face[] faces;
        /**
         * Volatile so other threads see the flag; initialize only ever sets it to true.
         */
        public volatile boolean initialized;

        /**
         * All maxFaces slots get an empty Face up front, so getFace never returns null for an
         * index in range. For example, maxFaces 3 allows indexes 0 to 2, and index 3 throws
         * ArrayIndexOutOfBoundsException.
         */
        FaceData(com.microsoft.clarity.is.a type, int maxFaces) {
            this.type = type;
            this.faces = new Face[maxFaces];
            for (int i = 0; i < maxFaces; i++) {
                faces[i] = new Face();
            }
        }

        public void initialize() {
            initialized = true;
        }

        public Face getFace(int index) {
            return faces[index];
        }
    }

    public static final class Face {
        public volatile Object data;
    }

    public static final class CacheEntry {
        public volatile Object value;
    }

    public interface CameraRequestListener {
        void handle(FaceData faceData, int type);
    }

    public interface FaceListener {
        void onFace(FaceData faceData, int index);
    }

    public interface ItemCallback {
        void onItemReady(FaceData faceData, int index);
    }

    public interface IndexCallback {
        void onItemReady(FaceData faceData, int index);
    }

    public interface ColorListener {
        void onColor(MakeupPatterns.HairDyeColor color);
    }

    public interface ItemDispatcher {
        void dispatch(MakeupPatterns.HairDyeColor color);
    }

    public interface FrameProcessor {
        void applyColor(MakeupPatterns.HairDyeColor color);
    }

    public interface FaceFilterBase {
        void applyHairDyeColor(MakeupPatterns.HairDyeColor color);
    }

    public interface UpdateCallback {
        void onUpdate(Object data);
    }

    /** Writes the faces of a type and reports each update. */
    public static final class Renderer {
        public final UpdateCallback callback;

        public Renderer(UpdateCallback callback) {
            this.callback = callback;
        }

        public void update(FaceData faceData, int index) {
            faceData.initialize();
        }
    }

    public interface PositionOwner {
        void updatePosition(int index, int position);
    }

    public static final class ItemTarget {
        public final PositionOwner owner;
        public final int index;

        public ItemTarget(PositionOwner owner, int index) {
            this.owner = owner;
            this.index = index;
        }
    }

    public static final class ItemProcessor {
        private ItemProcessor() {
        }

        /** The copy of a color that a setting keeps, so later edits don't reach it. */
        public static MakeupPatterns.HairDyeColor mapItem(MakeupPatterns.HairDyeColor color) {
            // Returns a new object on every call, so two calls give two distinct copies.
            return new MakeupPatterns.HairDyeColor(color);
        }
    }

    /**
     * Package-private so EffectSetting can reach the state through controller.renderer.
     */
    final com.microsoft.clarity.gq.f renderer;
    private final int maxFaces;
    private final com.microsoft.clarity.tp.a options;
    /**
     * Guarded by its own monitor in loadByType. The EnumMap keeps at most one FaceData for each
     * makeup type.
     */
    private final Map<com.microsoft.clarity.is.a, FaceData> faceDataCache = new EnumMap<>(com.microsoft.clarity.is.a.class);
    /**
     * Guarded by its own monitor. Changes leave in the order they were added.
     */
    private final Deque<CameraResult> pending = new ArrayDeque<>();
    /**
     * Volatile so a change from setCacheEnabled is seen by the next loadByType on any thread.
     * Turning the cache off does not remove entries already cached, so turning it back on reuses
     * them.
     */
    private volatile boolean cacheEnabled = true;

    public CameraController(com.microsoft.clarity.gq.f renderer, int maxFaces, EffectSettings defaults, com.microsoft.clarity.tp.a options) {
        this.renderer = renderer;
        this.maxFaces = maxFaces;
        this.options = options;
        // The defaults are the first queued change, so the first processPending applies them
        // before anything posted later.
        synchronized (pending) {
            pending.add(defaults);
        }
    }

    final void setCacheEnabled(boolean enabled) {
        cacheEnabled = enabled;
    }

    /** The setting that turns one makeup type off. */
    public final EffectSetting createClearSetting(com.microsoft.clarity.is.a type) {
        // The empty colors and default intensity are never written to the state, because apply
        // with enabled false skips those writes.
        return new EffectSetting(this, type, Collections.emptyList(), MakeupSettings.getDefaultIntensity(type), null, false);
    }

    /** A setting of one type with the given colors and intensity. */
    public final EffectSetting createSetting(com.microsoft.clarity.is.a type, List colors, int intensity, Object effect) {
        return new EffectSetting(this, type, colors, intensity, effect, true);
    }

    /** The state of one type as it is now. */
    public final MakeupState getState(com.microsoft.clarity.is.a type) {
        final MakeupSettings state = renderer.f();
        final List colors = state.getListByFeature(type);
        // A type with no colors reports an empty list, never null. Active, colors and intensity
        // are read in three separate calls.
        return new MakeupState(type, state.isActive(type), colors == null ? Collections.emptyList() : colors, state.getIntensityByFeature(type));
    }

    /** The cached face data of a type; without the cache every call builds new data. */
    public final FaceData loadByType(com.microsoft.clarity.is.a type, boolean initialize) {
        FaceData data;
        synchronized (faceDataCache) {
            // With the cache off, the map is neither read nor written, so each call returns a new
            // FaceData; two calls for the same type give two distinct objects.
            data = cacheEnabled ? faceDataCache.get(type) : null;
            if (data == null) {
                data = createFaceData(type, cacheEnabled);
                if (cacheEnabled) {
                    faceDataCache.put(type, data);
                }
            }
        }
        // Initialization happens outside the monitor, so two threads may both call initialize on
        // the same data. The second call only sets the same flag again.
        if (initialize && !data.initialized) {
            data.initialize();
        }
        return data;
    }

    final FaceData createFaceData(com.microsoft.clarity.is.a type, boolean cached) {
        return new FaceData(type, maxFaces);
    }

    /** Queues a change for the next {@link #processPending()}. */
    public final void post(CameraResult result) {
        synchronized (pending) {
            pending.add(result);
        }
    }

    /** Loads and configures the queued changes in order; runs on the GL thread. */
    public final void processPending() {
        // The monitor is held only for each poll, not while a change runs. A post from another
        // thread during the drain is picked up by the same call.
        for (;;) {
            final CameraResult next;
            synchronized (pending) {
                next = pending.poll();
            }
            // A null poll can only mean the queue is empty, since ArrayDeque rejects null
            // elements.
            if (next == null) {
                return;
            }
            // Each change gets load then configure before the next change is taken.
            next.load();
            next.configure();
        }
    }

    /**
     * Takes the entry's value out of the queue of switches and adds it to the given items;
     * returns the entry's key.
     */
    static Object processEntry(Deque switches, Map.Entry entry, Collection items) {
        // Only the first element equal to the value is removed, and items gets the value even when
        // switches did not hold it. For example, entry k=v with switches [v, w] leaves [w], adds v
        // to items and returns k.
        switches.remove(entry.getValue());
        items.add(entry.getValue());
        return entry.getKey();
    }
}
