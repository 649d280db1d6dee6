/*
 * Loads a template's face distortion model files into the session's native engine and keeps a
 * per-slot on/off array in step with the live filter. setupModel builds one ModelFile per selected
 * distortion. prepareModels maps each file and hands the engine's output to the filter at the same
 * slot. syncFlags copies every slot's ItemState into validFlags and pushes the array to the
 * filter. activate and deactivate change one slot and resync, so setupModel must run first; engine
 * calls hold the session's writeLock and the flag push holds its filterLock.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import android.text.TextUtils;

import com.torletro.clgpuimage.cosmetic.CLMakeupLiveFilter;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

final class FaceDistortionHelper
{
    private static final String TAG = "FaceDistortionHelper";

    private final StickerHelper session;

    private final int modelCount;

    /**
     * getValidFlags hands out this same array, which syncFlags later rewrites in place.
     */
    private final boolean[] validFlags;

    /**
     * Entries are null until setupModel runs, so activate, deactivate and syncFlags would throw
     * NullPointerException before it.
     */
    private final ItemState[] maskStates;

    FaceDistortionHelper(StickerHelper session)
    {
        this.session = session;
        this.modelCount = session.stickerCount;
        this.maskStates = new ItemState[this.modelCount];
        this.validFlags = new boolean[this.modelCount];
    }

    /**
     * Returns null for a null or empty path, and also after logging when mapping throws;
     * prepareModels treats null as a missing model.
     */
    private static ByteBuffer loadByteBuffer(ModelFile modelFile)
    {
        String modelPath = modelFile.path;
        if (TextUtils.isEmpty(modelPath))
        {
            return null;
        }
        try
        {
            return com.microsoft.clarity.ss.d.e(new File(modelPath));
        }
        catch (Throwable th)
        {
            com.microsoft.clarity.rp.q.f(TAG, "Files.map() failed.", th);
        }
        return null;
    }

    private void prepareModels(List modelFiles)
    {
        if (modelFiles.isEmpty())
            throw new IllegalArgumentException("empty list");

        // The size is asked for once, and each loaded model gets a fresh buffer of that size,
        // which the engine fills and the filter receives for slot i.
        int size = computeIntermediateSize();
        boolean empty = true;
        // The list must hold at least modelCount entries; a shorter one makes get throw, which
        // setupModel catches.
        for (int i = 0; i < this.modelCount; i++)
        {
            ByteBuffer byteBuffer = loadByteBuffer((ModelFile) modelFiles.get(i));
            if (byteBuffer != null)
            {
                // Mutability is the inverse of ModelFile.optional. Optional false gives
                // create(true, true), a slot that activate and deactivate can change, while
                // optional true gives a fixed slot that stays on.
                boolean optional = !((ModelFile) modelFiles.get(i)).optional;
                this.maskStates[i] = ItemState.create(optional, true);
                byte[] buffer = new byte[size];
                // Only the engine call is under writeLock, and the finally releases it even if
                // loading throws.
                this.session.writeLock.lock();
                try
                {
                    this.session.engine.loadDistortionModel(byteBuffer, buffer, i);
                }
                finally
                {
                    this.session.writeLock.unlock();
                }
                this.session.liveFilter.feedDistortionBuffer(buffer, i);
                empty = false;
            }
            else
            {
                this.maskStates[i] = ItemState.create(false, false);
            }
        }
        // This fails only when no slot loaded; partial success is kept, with the missing slots
        // fixed off.
        if (empty)
        {
            throw new IllegalStateException("no valid buffer been set");
        }
    }

    private int computeIntermediateSize()
    {
        com.microsoft.clarity.as.a sizeHolder = new com.microsoft.clarity.as.a();
        this.session.writeLock.lock();
        try
        {
            // A false return throws, and the exception ends in setupModel's catch.
            if (!this.session.engine.getIntermediateSize(sizeHolder))
                throw new RuntimeException("get intermediate size failed");
        }
        finally
        {
            this.session.writeLock.unlock();
        }
        return sizeHolder.value;
    }

    final boolean[] getValidFlags()
    {
        return this.validFlags;
    }

    private void syncFlags()
    {
        for (int i = 0; i < this.modelCount; i++)
        {
            boolean enabled = this.maskStates[i].isEnabled();
            this.validFlags[i] = enabled;
        }
        synchronized (this.session.filterLock)
        {
            this.session.liveFilter.setFaceDistortionEnabled(this.validFlags);
        }
    }

    final void activate(int i)
    {
        // A fixed slot ignores this call, yet the array is still resynced and pushed.
        this.maskStates[i].setEnabled(true);
        syncFlags();
    }

    final void deactivate(int i)
    {
        this.maskStates[i].setEnabled(false);
        syncFlags();
    }

    final void setupModel(FunStickerTemplate template)
    {
        try
        {
            List modelFiles = new ArrayList();
            for (FunStickerTemplate.FaceDistortion faceDistortion : (List<FunStickerTemplate.FaceDistortion>) template.getSelectedDistortions())
            {
                // DEFAULT or a nameless distortion still adds an empty ModelFile, so the list
                // index keeps matching the slot; that slot then loads nothing and is fixed off.
                if ((faceDistortion == FunStickerTemplate.FaceDistortion.DEFAULT) || TextUtils.isEmpty(faceDistortion.file_name))
                {
                    modelFiles.add(new ModelFile());
                    continue;
                }
                String name = faceDistortion.prefixWithFileName(template.getFolderPath());
                // matched becomes ModelFile.optional, so a matched distortion with a file ends up
                // as a fixed slot that stays on.
                boolean matched = faceDistortion.matched;
                modelFiles.add(new ModelFile(name, matched));
            }

            prepareModels(modelFiles);
            syncFlags();
            // Reached only if nothing above threw, so the effect turns on only after models and
            // flags are set.
            this.session.liveFilter.setEffectEnabled(CLMakeupLiveFilter.EffectType.FACE_DISTORTION, true);
        }
        catch (Throwable th)
        {
            com.microsoft.clarity.rp.q.d(TAG, "setupModel failed", th);
            // On any failure, every slot is reset to fixed off, the all-false flags are pushed and
            // the effect is turned off.
            for (int i = 0; i < this.modelCount; i++)
            {
                this.maskStates[i] = ItemState.create(false, false);
            }
            syncFlags();
            this.session.liveFilter.setEffectEnabled(CLMakeupLiveFilter.EffectType.FACE_DISTORTION, false);
        }
    }

    static abstract class ItemState
    {
        ItemState(byte unused)
        {
            this();
        }

        private ItemState()
        {
        }

        // A mutable state follows setEnabled; a fixed one keeps its initial value.
        public static ItemState create(boolean mutable, boolean enabled)
        {
            if (mutable)
            {
                return new MutableItemState(enabled);
            }
            return new FixedItemState(enabled);
        }

        public abstract boolean isEnabled();

        public abstract void setEnabled(boolean enabled);

        static final class FixedItemState extends ItemState
        {
            private final boolean enabled;

            private FixedItemState(boolean enabled)
            {
                super((byte) 0);
                this.enabled = enabled;
            }

            FixedItemState(boolean enabled, byte unused)
            {
                this(enabled);
            }

            @Override
            public final void setEnabled(boolean enabled)
            {
                // no-op
            }

            @Override
            public final boolean isEnabled()
            {
                return this.enabled;
            }
        }

        static final class MutableItemState extends ItemState
        {
            private boolean enabled;

            private MutableItemState(boolean enabled) {
                super((byte) 0);
                this.enabled = enabled;
            }

            MutableItemState(boolean enabled, byte unused) {
                this(enabled);
            }

            @Override
            public final void setEnabled(boolean enabled) {
                this.enabled = enabled;
            }

            @Override
            public final boolean isEnabled() {
                return enabled;
            }

        }
    }

    static final class ModelFile
    {
        final String path;

        final boolean optional;

        ModelFile()
        {
            this("", true);
        }

        ModelFile(String path, boolean optional)
        {
            this.path = path;
            this.optional = optional;
        }
    }
}
