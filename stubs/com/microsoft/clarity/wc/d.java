package com.microsoft.clarity.wc;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * com.bumptech.glide.request.target.CustomViewTarget under its obfuscated name: the request is
 * kept per view, so a new target on the same view finds and replaces it (n = onResourceCleared,
 * m = onResourceLoading).
 */
public abstract class d<T extends View, Z> implements j<Z> {
    /**
     * Requests are kept in this weak map keyed by view rather than in a view tag as in Glide's
     * CustomViewTarget, so the view's tags are left alone.
     */
    private static final Map<View, com.microsoft.clarity.vc.d> REQUESTS =
            Collections.synchronizedMap(new WeakHashMap<View, com.microsoft.clarity.vc.d>());

    protected final T view;

    public d(T view) {
        this.view = com.microsoft.clarity.zc.k.d(view);
    }

    public final T getView() {
        return view;
    }

    protected abstract void n(Drawable placeholder);

    protected void m(Drawable placeholder) {
    }

    @Override
    public final void h(Drawable placeholder) {
        m(placeholder);
    }

    @Override
    public final void j(Drawable placeholder) {
        n(placeholder);
    }

    @Override
    public final void e(com.microsoft.clarity.vc.d request) {
        if (request == null) {
            REQUESTS.remove(view);
        } else {
            REQUESTS.put(view, request);
        }
    }

    @Override
    public final com.microsoft.clarity.vc.d i() {
        return REQUESTS.get(view);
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
