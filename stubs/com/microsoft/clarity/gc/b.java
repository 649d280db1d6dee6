package com.microsoft.clarity.gc;

/** com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool under its obfuscated name. */
public interface b {
    <T> T get(int size, Class<T> arrayClass);

    <T> void put(T array);
}
