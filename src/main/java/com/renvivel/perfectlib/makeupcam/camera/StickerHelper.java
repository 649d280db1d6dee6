/*
 * Keeps the current fun sticker template's per-sticker decoders and pushes its layout to the
 * native engine and live filter. A StickerState owns a template, its decoders and a
 * FaceDistortionHelper. setTemplate and flush retire the current state, and setTemplate swaps in a
 * new one whose constructor takes an engine slot per sticker and records it in slotMask.
 * applyState turns the state into per-face and per-scene arrays, hands them to the engine under
 * the camera write lock, and toggles the filter's sticker and scene flags under filterLock.
 * applyStickers feeds per-frame StickerData back into the decoders.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import android.content.Context;
import android.graphics.PointF;

import com.torletro.clgpuimage.cosmetic.CLMakeupLiveFilter;
import com.torletro.clgpuimage.cosmetic.CLStickerLiveFilter;
import com.renvivel.perfectlib.jniproxy.CUIMakeupLive;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class StickerHelper {
    private static final String TAG = "FunStickerHelper";
    /**
     * Sets the row count of every per-face array in applyState, which uses one row per selected
     * face.
     */
    final int stickerCount = CUIMakeupLive.getMaxDetectedFaceCount();
    final ReentrantReadWriteLock.WriteLock writeLock = CameraController.cameraLock;
    /**
     * Bit n set means engine slot n came from f0 for the current state; the whole mask is passed
     * to engine.g0 and reset to zero by getAndSet(0).
     */
    private final AtomicInteger slotMask = new AtomicInteger(0);
    private Context appContext;
    final com.microsoft.clarity.tp.c engine;
    final CLMakeupLiveFilter liveFilter;
    final Object filterLock;
    /**
     * Swapped by setTemplate; because the field is volatile, other threads see the new
     * StickerState.
     */
    private volatile StickerState state;

    private StickerHelper(Context context, com.microsoft.clarity.tp.c engine, CLMakeupLiveFilter liveFilter, Object filterLock) {
        this.appContext = context.getApplicationContext();
        this.engine = engine;
        this.liveFilter = liveFilter;
        this.filterLock = filterLock;
        this.state = new StickerState(FunStickerTemplate.EMPTY, this);
    }

    public static StickerHelper create(Context context, com.microsoft.clarity.tp.c engine, CLMakeupLiveFilter liveFilter, Object filterLock) {
        return new StickerHelper(context, engine, liveFilter, filterLock);
    }

    final void applyState() {
        // The local copy keeps this call on one state even if setTemplate replaces the field
        // meanwhile.
        StickerState state = this.state;
        int[][] widths = new int[state.owner.stickerCount][];
        int[][] heights = new int[state.owner.stickerCount][];
        PointF[][] modelOffset = new PointF[state.owner.stickerCount][];
        float[][] modelScaleRatio = new float[state.owner.stickerCount][];
        float[][] modelDepthRatio = new float[state.owner.stickerCount][];
        PointF[][][] anchorPoints = new PointF[state.owner.stickerCount][][];
        int[][] anchorPointLengths = new int[state.owner.stickerCount][];
        int[][] faceIndices = new int[state.owner.stickerCount][];
        int[] faceOrders = new int[state.owner.stickerCount];
        int value = 0;
        int row = 0;

        // One row per selected face. value walks the flat stickerItems list, which populate filled
        // in the same face-then-sticker order; for example, faces with 2 and 3 stickers use rows 0
        // and 1 and items 0–1 then 2–4.
        for(Iterator specOffset = state.template.getSelectedFaces().iterator(); specOffset.hasNext(); ) {
            FunStickerTemplate.MultiFaceSticker faceSticker = (FunStickerTemplate.MultiFaceSticker)specOffset.next();
            List stickers = faceSticker.getFaceStickers();
            int faceStickerNum = stickers.size();
            widths[row] = new int[faceStickerNum];
            heights[row] = new int[faceStickerNum];
            modelOffset[row] = new PointF[faceStickerNum];
            modelScaleRatio[row] = new float[faceStickerNum];
            modelDepthRatio[row] = new float[faceStickerNum];
            anchorPoints[row] = new PointF[faceStickerNum][];
            anchorPointLengths[row] = new int[faceStickerNum];
            faceIndices[row] = new int[faceStickerNum];
            faceOrders[row] = faceStickerNum;

            // value advances in the update clause and i in the body, so both step once per
            // sticker.
            for(int i = 0; i < faceStickerNum; ++value) {
                ForegroundDecodeInfo info = (ForegroundDecodeInfo)state.stickerItems.get(value);
                widths[row][i] = info.width;
                heights[row][i] = info.height;
                FunStickerTemplate.FaceSticker sticker = (FunStickerTemplate.FaceSticker)stickers.get(i);
                modelOffset[row][i] = sticker.model_offset;
                modelScaleRatio[row][i] = sticker.model_scale_ratio;
                modelDepthRatio[row][i] = sticker.model_depth_ratio;
                int cnt = sticker.image_anchor_point.size();
                anchorPoints[row][i] = (PointF[])sticker.image_anchor_point.toArray(new PointF[cnt]);
                anchorPointLengths[row][i] = cnt;
                faceIndices[row][i] = sticker.getEventIndex();
                i++;
            }

            row++;
        }

        // The scene arrays pair sceneItems[i] with getSceneStickers()[i], again relying on the
        // order populate used.
        int sceneStickerSize = state.template.getSceneStickers().size();
        int[] continuity = new int[sceneStickerSize];
        int[] widths1 = new int[sceneStickerSize];
        int[] heights1 = new int[sceneStickerSize];
        int[] alignments = new int[sceneStickerSize];
        int[] capInsetTopArray = new int[sceneStickerSize];
        int[] capInsetBottomArray = new int[sceneStickerSize];

        for(int i = 0; i < sceneStickerSize; ++i) {
            ForegroundDecodeInfo info = (ForegroundDecodeInfo)state.sceneItems.get(i);
            FunStickerTemplate.SceneSticker sceneSticker = (FunStickerTemplate.SceneSticker)state.template.getSceneStickers().get(i);
            continuity[i] = sceneSticker.getEventIndex();
            widths1[i] = info.width;
            heights1[i] = info.height;
            alignments[i] = sceneSticker.getAlignIndex();
            capInsetTopArray[i] = sceneSticker.capInsetTop;
            // Stored as a distance from the top: for example, height 200 with capInsetBottom 30
            // gives 170.
            capInsetBottomArray[i] = info.height - sceneSticker.capInsetBottom;
        }

        // Filter calls hold filterLock and engine calls hold the camera write lock; here the two
        // locks are taken one after the other, not nested.
        synchronized(state.owner.filterLock) {
            state.owner.liveFilter.P0();
        }

        state.owner.writeLock.lock();

        try {
            state.owner.engine.a0(widths, heights, modelOffset, modelScaleRatio, modelDepthRatio, anchorPoints, anchorPointLengths, faceIndices, faceOrders, continuity, widths1, heights1, alignments, capInsetTopArray, capInsetBottomArray, sceneStickerSize);
            // Only the first extra event's trigger and react indices are passed on.
            if (!state.template.getExtraEvents().isEmpty()) {
                FunStickerTemplate.ExtraEvent event = (FunStickerTemplate.ExtraEvent)state.template.getExtraEvents().get(0);
                state.owner.engine.P(event.getTriggerIndex(), event.getReactIndex());
            }
        } finally {
            state.owner.writeLock.unlock();
        }

        synchronized(state.owner.filterLock) {
            // Sticker output is enabled only when there are face stickers, and scene output only
            // when there are scene stickers.
            state.owner.liveFilter.S(CLMakeupLiveFilter.a.STICKER, !state.stickerItems.isEmpty());
            state.owner.liveFilter.p0(!state.sceneItems.isEmpty());
        }

        state.layout.setupModel(state.template);
    }

    /**
     * Resets every old decoder and empties both lists before marking the old state destroyed, so
     * its getFlags returns the empty flags. A valid template gets a new state, whose constructor
     * takes fresh slots. An invalid one is logged, both filter outputs are turned off, and the
     * empty template's state replaces it.
     */
    final void setTemplate(FunStickerTemplate template) {
        for (ForegroundDecodeInfo info : state.stickerItems)
            info.initDecoder();
        state.stickerItems.clear();
        for (ForegroundDecodeInfo info : state.sceneItems)
            info.initDecoder();
        state.sceneItems.clear();
        state.destroyed = true;
        if (template.isValid()) {
            state = new StickerState(template, this);
            return;
        }
        com.microsoft.clarity.rp.q.o(TAG, "It's an invalid template. GUID=" + template.getGuid());
        liveFilter.S(CLMakeupLiveFilter.a.STICKER, false);
        liveFilter.p0(false);
        state = new StickerState(FunStickerTemplate.EMPTY, this);
    }

    final void applyStickers(List stickers) {
        state.applyStickerData(stickers);
    }

    public final boolean isEnabled() {
        return state.template.isValid();
    }

    final FunStickerTemplate getTemplate() {
        return state.template;
    }

    public final boolean[] getEnabledFlags() {
        return state.getFlags();
    }

    /**
     * Only a state that still has items is cleared, marked destroyed and has its slot mask passed
     * to engine.g0 and zeroed; calling flush again skips that part.
     */
    public final void flush() {
        state.clearAll();

        if (!state.stickerItems.isEmpty() || !state.sceneItems.isEmpty()) {
            for (ForegroundDecodeInfo info : state.stickerItems)
                info.initDecoder();
            state.stickerItems.clear();
            for (ForegroundDecodeInfo info : state.sceneItems)
                info.initDecoder();
            state.sceneItems.clear();
            state.destroyed = true;
            engine.g0(slotMask.getAndSet(0));
        }
    }

    static final class StickerState {
        /**
         * Three false values, returned by getFlags when the state is invalid or destroyed.
         */
        private static final boolean[] emptyFlags = new boolean[3];
        private final StickerHelper owner;
        private final FunStickerTemplate template;
        private final FaceDistortionHelper layout;
        private final List<ForegroundDecodeInfo> stickerItems = new ArrayList<>();
        private final List<ForegroundDecodeInfo> sceneItems = new ArrayList<>();
        private boolean destroyed;

        private StickerState(FunStickerTemplate template, StickerHelper helper) {
            this.template = template;
            owner = helper;
            layout = new FaceDistortionHelper(helper);
            populate(helper);
        }

        /**
         * First passes any slots still recorded to engine.g0, then takes one slot from f0 per face
         * sticker and per scene sticker and sets its bit; for example, slots 0, 1 and 3 give a
         * mask of 0b1011 = 11. Face items get their index within the face and the face index,
         * while scene items get their scene index and -1.
         */
        private void populate(StickerHelper helper) {
            int mask;
            int slot;
            helper.engine.g0(helper.slotMask.getAndSet(0));
            int index2 = 0;
            Iterator iterator1 = template.getSelectedFaces().iterator();
            while(iterator1.hasNext()) {
                FunStickerTemplate.MultiFaceSticker faceSticker = (FunStickerTemplate.MultiFaceSticker)iterator1.next();
                int index1 = 0;
                Iterator iterator2 = faceSticker.getFaceStickers().iterator();
                while(iterator2.hasNext()) {
                    FunStickerTemplate.StickerEvent event = (FunStickerTemplate.StickerEvent)iterator2.next();
                    slot = helper.engine.f0();
                    helper.slotMask.set(helper.slotMask.get() | (1 << slot));
                    stickerItems.add(new ForegroundDecodeInfo.AnimatedDecodeInfo(new ForegroundDecodeInfo.DecodeInfoParams(helper, layout, event, template.getFolderPath(), slot, index1, index2)));
                    ++index1;
                }
                ++index2;
            }

            int index12 = 0;
            Iterator iterator3 = template.getSceneStickers().iterator();

            while(iterator3.hasNext()) {
                FunStickerTemplate.StickerEvent event = (FunStickerTemplate.StickerEvent)iterator3.next();
                mask = helper.engine.f0();
                helper.slotMask.set(helper.slotMask.get() | (1 << mask));
                sceneItems.add(new ForegroundDecodeInfo.StaticDecodeInfo(new ForegroundDecodeInfo.DecodeInfoParams(helper, layout, event, template.getFolderPath(), mask, index12, -1)));
                ++index12;
            }
        }

        /**
         * Only items whose frameStep equals frameSize take part, and index counts just those, so
         * the flag arrays are read by matching position. For example, items with frameStep 0, 1, 0
         * and frameSize 0 use flags[0] and flags[1]. A true reset flag resets the decoder before
         * the next frame is decoded.
         */
        private static void applyFlags(Iterable items, boolean[] resetDecoder, boolean[] isDisplayed, int frameSize) {
            int index = 0;
            Iterator iterator = items.iterator();
            while(iterator.hasNext()) {
                ForegroundDecodeInfo info = (ForegroundDecodeInfo)iterator.next();
                if(info.frameStep != frameSize) continue;
                if(resetDecoder[index]) info.resetDecoder();
                info.decodeNextFrame(isDisplayed[index]);
                index++;
            }
        }

        final void clearAll() {
            for (ForegroundDecodeInfo info : stickerItems)
                info.initDecoder();
            for (ForegroundDecodeInfo info : sceneItems)
                info.initDecoder();
        }

        final void applyStickerData(List list) {
            { int i = 0;

                // The StickerData at position i drives the face items whose frameStep is i.
                for(Iterator iterator = list.iterator(); iterator.hasNext(); i++) {
                    CLStickerLiveFilter.StickerData data = (CLStickerLiveFilter.StickerData)iterator.next();
                    applyFlags(stickerItems, data.reset_decoder, data.is_face_sticker_displayed, i);
                }
            }

            // The list must have at least one entry; scene flags come from the first StickerData
            // only and are matched against frameStep -1.
            CLStickerLiveFilter.StickerData data = (CLStickerLiveFilter.StickerData)list.get(0);
            applyFlags(sceneItems, data.reset_scene_decoder, data.is_scene_displayed, -1);
        }

        final boolean[] getFlags() {
            return template.isValid() && !destroyed ? layout.getValidFlags() : emptyFlags;
        }
    }
}
