/*
 * Holds camera frames in bare containers whose public fields callers set directly before passing a
 * frame on. Nested class a carries one NV21 frame with its size, arrival time, mirroring and turn,
 * and a() gives the renderer its bytes as a buffer.
 */
package com.microsoft.clarity.tp;

import java.nio.ByteBuffer;

/**
 * Frames handed to the face tracker and the renderer.
 */
public final class d {
    private d() {
    }

    /**
     * One YUV 4:2:0 frame (NV21): the bytes, their size, when it arrived and how it is turned.
     */
    public static final class a {
        /** Arrival time in microseconds. */
        public long a;
        /** Width in pixels. */
        public int b;
        /** Height in pixels. */
        public int c;
        /** The frame bytes, width * height * 3 / 2 of them at least. */
        public byte[] d;
        /** Listener of the frame once it is drawn; may be null. */
        public com.microsoft.clarity.ed.v.d e_3;
        /** Mirrored, as a front camera delivers it. */
        public boolean f;
        /** Clockwise turn of the frame in degrees: 0, 90, 180 or 270. */
        public int orientation;

        /** The bytes as the renderer takes them. */
        public ByteBuffer a() {
            // wrap shares the array without copying it, so later writes to d show through the
            // buffer; a 640x480 frame needs a buffer of at least 460800 bytes.
            return ByteBuffer.wrap(d);
        }

        @Override
        public String toString() {
            return "Frame{" + b + "x" + c + ", timeUs=" + a + ", mirrored=" + f + ", orientation=" + orientation + "}";
        }
    }
}
