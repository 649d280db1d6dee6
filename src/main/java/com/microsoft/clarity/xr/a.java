/*
 * The constructor only stores the context. e() publishes it in a static field read by c() and
 * passes it to cp.a.a, so c() returns null until e() runs. d() is independent of both and needs a
 * current GL context on the calling thread.
 */
package com.microsoft.clarity.xr;

import android.content.Context;
import android.opengl.EGL14;
import android.opengl.GLES20;

/**
 * Holds the app's context for the SDK once init has started.
 */
public final class a {
    /**
     * Written by e() and read by c() from any thread; volatile makes the write visible to later
     * readers.
     */
    private static volatile Context context;
    private final Context appContext;

    public a(Context appContext) {
        this.appContext = appContext;
    }

    public static Context c() {
        return context;
    }

    /**
     * Asks the GPU for its largest texture size when the calling thread has a GL context;
     * otherwise op.a.a keeps its default.
     */
    public static void d() {
        try {
            // With no current context, or with EGL_NO_CONTEXT, no GL query is made.
            if (EGL14.eglGetCurrentContext() != null && !EGL14.EGL_NO_CONTEXT.equals(EGL14.eglGetCurrentContext())) {
                final int[] size = new int[1];
                GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, size, 0);
                // A zero or negative answer leaves op.a.a as it was.
                if (size[0] > 0) {
                    com.microsoft.clarity.op.a.a = size[0];
                }
            }
        } catch (Throwable throwable) {
            com.microsoft.clarity.rp.q.d("SdkContext", "no GL context to ask for the texture size", throwable);
        }
    }

    /**
     * Installs the context for the whole SDK.
     */
    public void e() {
        context = appContext;
        com.microsoft.clarity.cp.a.a(appContext);
    }
}
