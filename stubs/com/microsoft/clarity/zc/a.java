package com.microsoft.clarity.zc;

import java.nio.ByteBuffer;

/** com.bumptech.glide.util.ByteBufferUtil under its obfuscated name: d = rewind. */
public final class a {
    private a() {
    }

    public static ByteBuffer d(ByteBuffer buffer) {
        buffer.position(0);
        return buffer;
    }
}
