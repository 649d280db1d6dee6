package com.microsoft.clarity.oc;

/** com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions under its obfuscated name: l = withCrossFade. */
public final class d extends com.bumptech.glide.h {
    public static d l(int duration) {
        d options = new d();
        options.g(new com.microsoft.clarity.xc.a(duration));
        return options;
    }
}
