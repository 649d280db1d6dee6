package com.microsoft.clarity.xc;

import android.widget.ImageView;

/**
 * com.bumptech.glide.request.transition.Transition under its obfuscated name: a shows the new
 * resource in the view and returns true, or returns false to let the target set it.
 */
public interface d<R> {
    boolean a(R current, ImageView view);
}
