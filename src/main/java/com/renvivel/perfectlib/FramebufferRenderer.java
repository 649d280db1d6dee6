/*
 * Contract for a renderer that draws into a framebuffer handed in by the caller, with callbacks
 * when the EGL context is created and when it is released, and a listener it can notify through
 * onDirty. OnDirtyListener.NOP is a ready-made listener from DirtyListenerHolder.
 */
package com.renvivel.perfectlib;

import com.renvivel.annotation.proguard.Keep;
import com.renvivel.annotation.proguard.KeepPublicClassMembers;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

@Keep
@KeepPublicClassMembers
public interface FramebufferRenderer {

    @Keep
    @KeepPublicClassMembers
    public interface OnDirtyListener {
        /**
         * Can be passed instead of null when no dirty notifications are needed.
         */
        public static final OnDirtyListener NOP = DirtyListenerHolder.getInstance();

        void onDirty(FramebufferRenderer framebufferRenderer);
    }

    void onDraw(GL10 gl10, int framebuffer);

    void onEGLContextCreated(GL10 gl10, EGLConfig config);

    void release(GL10 gl10);

    void setOnDirtyListener(OnDirtyListener onDirtyListener);
}
