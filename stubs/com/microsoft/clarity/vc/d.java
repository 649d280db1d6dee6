package com.microsoft.clarity.vc;

/** com.bumptech.glide.request.Request under its obfuscated name. */
public interface d {
    void begin();

    void clear();

    void pause();

    boolean isRunning();

    boolean isComplete();

    boolean isCleared();
}
