package com.microsoft.clarity.wc;

import android.graphics.drawable.Drawable;

/**
 * com.bumptech.glide.request.target.Target under its obfuscated name: h = onLoadStarted,
 * k = onLoadFailed, f = onResourceReady, j = onLoadCleared, e = setRequest, i = getRequest.
 */
public interface j<R> extends com.microsoft.clarity.sc.f {
    void h(Drawable placeholder);

    void k(Drawable errorDrawable);

    void f(R resource, com.microsoft.clarity.xc.d<? super R> transition);

    void j(Drawable placeholder);

    void e(com.microsoft.clarity.vc.d request);

    com.microsoft.clarity.vc.d i();
}
