package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;

import com.microsoft.clarity.xc.d;

/** CustomTarget under its own name: its callbacks keep their names (onResourceReady, onLoadCleared). */
public abstract class CustomTarget<T> extends com.microsoft.clarity.wc.c<T> {

    public abstract void onResourceReady(T resource, d<? super T> transition);

    public abstract void onLoadCleared(Drawable placeholder);

    @Override
    public final void f(T resource, d<? super T> transition) {
        onResourceReady(resource, transition);
    }

    @Override
    public final void j(Drawable placeholder) {
        onLoadCleared(placeholder);
    }
}
