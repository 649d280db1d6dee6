/*
 * Unlike Glide's CustomTarget, this takes no size and reports none.
 */
package com.microsoft.clarity.wc;

import android.graphics.drawable.Drawable;

/** com.bumptech.glide.request.target.CustomTarget under its obfuscated name: a target that is not a view. */
public abstract class c<T> implements j<T> {
    private com.microsoft.clarity.vc.d request;

    @Override
    public void h(Drawable placeholder) {
    }

    @Override
    public void k(Drawable errorDrawable) {
    }

    @Override
    public final void e(com.microsoft.clarity.vc.d request) {
        this.request = request;
    }

    @Override
    public final com.microsoft.clarity.vc.d i() {
        return request;
    }

    @Override
    public void b() {
    }

    @Override
    public void c() {
    }

    @Override
    public void onDestroy() {
    }
}
