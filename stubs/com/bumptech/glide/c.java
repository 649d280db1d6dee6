package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;

import com.microsoft.clarity.vc.h;

import java.util.Collections;
import java.util.List;

/**
 * GlideContext under its obfuscated name: c = getDefaultRequestListeners,
 * d = getDefaultRequestOptions, e = getDefaultTransitionOptions.
 */
public class c extends ContextWrapper {
    static final com.bumptech.glide.h DEFAULT_TRANSITION_OPTIONS = new b();

    private final com.microsoft.clarity.fc.k engine;
    private final h defaultRequestOptions = new h().W();

    c(Context base, com.microsoft.clarity.fc.k engine) {
        super(base.getApplicationContext());
        this.engine = engine;
    }

    public List<Object> c() {
        return Collections.emptyList();
    }

    public h d() {
        return defaultRequestOptions;
    }

    /**
     * Ignores the class and always returns the default; Glide first checks options registered for
     * it.
     */
    public com.bumptech.glide.h e(Class<?> transcodeClass) {
        return DEFAULT_TRANSITION_OPTIONS;
    }

    public com.microsoft.clarity.fc.k getEngine() {
        return engine;
    }
}
