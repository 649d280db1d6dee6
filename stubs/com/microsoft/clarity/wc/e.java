package com.microsoft.clarity.wc;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * com.bumptech.glide.request.target.ImageViewTarget under its obfuscated name: shows the
 * placeholder while loading, then the resource (through the transition), or the error drawable.
 */
public class e<Z> extends d<ImageView, Z> {

    public e(ImageView view) {
        super(view);
    }

    @Override
    protected void m(Drawable placeholder) {
        view.setImageDrawable(placeholder);
    }

    @Override
    protected void n(Drawable placeholder) {
        view.setImageDrawable(placeholder);
    }

    @Override
    public void k(Drawable errorDrawable) {
        view.setImageDrawable(errorDrawable);
    }

    @Override
    public void f(Z resource, com.microsoft.clarity.xc.d<? super Z> transition) {
        if (transition != null && transition.a(resource, view)) {
            return;
        }
        // Animatable resources are never started or stopped here, unlike Glide's ImageViewTarget,
        // which starts them once they are set.
        if (resource instanceof Bitmap) {
            view.setImageBitmap((Bitmap) resource);
        } else {
            view.setImageDrawable((Drawable) resource);
        }
    }
}
