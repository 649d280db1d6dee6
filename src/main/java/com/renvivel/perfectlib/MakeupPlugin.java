/*
 * Callback interface for a GL step hosted in a filter chain. The implementer reports through
 * isEnabled whether it should run. It receives init and destroy calls, output size changes, draw
 * calls with a texture id and vertex and texture coordinate buffers, frame timestamps, and face
 * alignment data.
 */
package com.renvivel.perfectlib;

import com.renvivel.annotation.proguard.Keep;
import com.renvivel.annotation.proguard.KeepPublicClassMembers;

import java.nio.FloatBuffer;

/**
 * A GL step that {@link MakeupCam#setPlugin(MakeupPlugin, PluginPosition)} puts into the filter
 * chain. It is called on the GL thread.
 */
@Keep
@KeepPublicClassMembers
public interface MakeupPlugin {
    boolean isEnabled();

    void onInit();

    void onDestroy();

    void onOutputSizeChanged(int width, int height);

    void onDraw(int textureId, FloatBuffer glVertex, FloatBuffer glTexture);

    /** The frame with this timestamp (microseconds) is about to be drawn. */
    void onFrameReady(long timestampUs);

    /** Alignment data of the first face of the frame. */
    void setMetadata(FaceAlignmentData faceAlignmentData);
}
