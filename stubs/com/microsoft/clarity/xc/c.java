package com.microsoft.clarity.xc;

import android.widget.ImageView;

/** com.bumptech.glide.request.transition.NoTransition under its obfuscated name: c = getFactory. */
public class c<R> implements d<R> {
    static final c<?> NO_ANIMATION = new c<>();
    private static final e<?> NO_ANIMATION_FACTORY = new e<Object>() {
        @SuppressWarnings("unchecked")
        @Override
        public d<Object> a(boolean fromMemoryCache) {
            return (d<Object>) NO_ANIMATION;
        }
    };

    @SuppressWarnings("unchecked")
    public static <R> e<R> c() {
        return (e<R>) NO_ANIMATION_FACTORY;
    }

    /**
     * Glide's version takes a ViewAdapter, not an ImageView; both return false.
     */
    @Override
    public boolean a(Object current, ImageView view) {
        return false;
    }
}
