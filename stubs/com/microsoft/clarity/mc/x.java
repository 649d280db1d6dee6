package com.microsoft.clarity.mc;

import com.microsoft.clarity.gc.b;

import java.io.BufferedInputStream;
import java.io.InputStream;

/**
 * com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream under its obfuscated
 * name: a buffered stream (mark and reset past the buffer size) whose buffer comes from and goes
 * back to the array pool (d = release).
 */
public class x extends BufferedInputStream {
    private static final int BUFFER_SIZE = 64 * 1024;
    private final b byteArrayPool;

    public x(InputStream in, b byteArrayPool) {
        super(in, 1);
        this.byteArrayPool = byteArrayPool;
        this.buf = byteArrayPool.get(BUFFER_SIZE, byte[].class);
    }

    /**
     * Unlike Glide's close, BufferedInputStream.close never returns the buffer to the pool; only
     * this method does.
     */
    public synchronized void d() {
        if (buf != null) {
            byteArrayPool.put(buf);
            buf = null;
        }
    }
}
