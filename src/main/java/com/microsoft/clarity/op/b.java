/*
 * Turns GL error codes into names and logs every error still pending after a GL step.
 */
package com.microsoft.clarity.op;

import android.opengl.GLES20;

/**
 * GL error names and checks.
 */
public final class b {
    private b() {
    }

    /** The name of a GL error code. */
    public static String b(int error) {
        switch (error) {
            case GLES20.GL_INVALID_ENUM:
                return "GL_INVALID_ENUM";
            case GLES20.GL_INVALID_VALUE:
                return "GL_INVALID_VALUE";
            case GLES20.GL_INVALID_OPERATION:
                return "GL_INVALID_OPERATION";
            case GLES20.GL_INVALID_FRAMEBUFFER_OPERATION:
                return "GL_INVALID_FRAMEBUFFER_OPERATION";
            case GLES20.GL_OUT_OF_MEMORY:
                return "GL_OUT_OF_MEMORY";
            default:
                // Any other code, GL_NO_ERROR included, prints as hex: 1234 gives "0x4d2".
                return "0x" + Integer.toHexString(error);
        }
    }

    /** Logs the pending GL errors, with the step they were found after. */
    public static void e(String step) {
        // glGetError returns and clears one recorded flag per call, so the loop drains them all
        // and none is blamed on a later step. It must run on a thread with a current GL context.
        for (int error; (error = GLES20.glGetError()) != GLES20.GL_NO_ERROR; ) {
            com.microsoft.clarity.rp.q.e("GLInfo", step + ": " + b(error));
        }
    }
}
