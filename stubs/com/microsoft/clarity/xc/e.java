package com.microsoft.clarity.xc;

/** com.bumptech.glide.request.transition.TransitionFactory under its obfuscated name: a = build. */
public interface e<R> {
    d<R> a(boolean fromMemoryCache);
}
