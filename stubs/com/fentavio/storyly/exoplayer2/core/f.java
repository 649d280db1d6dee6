package com.fentavio.storyly.exoplayer2.core;

/** ExoPlayer (the stories SDK's bundled copy) under its obfuscated name: only the calls its video layer makes. */
public interface f {
    /** seekTo */
    void K(long positionMs);

    /** getDuration */
    long r();

    /** getCurrentPosition */
    long G();

    /** setPlayWhenReady */
    void l(boolean playWhenReady);

    /** isPlaying */
    boolean C();

    void stop();

    void release();
}
