package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.microsoft.clarity.wc.j;
import com.microsoft.clarity.zc.k;
import com.microsoft.clarity.zc.l;

/**
 * RequestBuilder under its obfuscated name: O0/Q0/R0/S0/T0/U0/V0 = load(Bitmap, Drawable, Uri,
 * Integer, Object, String, byte[]), d1 = transition, I0 = into(target), L0 = into(ImageView).
 */
public class f<TranscodeType> extends com.microsoft.clarity.vc.a<f<TranscodeType>> {
    private final a glide;
    private final RequestManager requestManager;
    private final Class<TranscodeType> transcodeClass;
    private final Context context;
    private h transitionOptions;
    private Object model;
    private boolean isModelSet;

    protected f(a glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.transcodeClass = transcodeClass;
        this.context = context;
        this.transitionOptions = requestManager.s(transcodeClass);
        a(requestManager.getDefaultRequestOptions());
    }

    // The options keep the builder's type also through the raw f that RequestManager returns.

    @Override
    public f<TranscodeType> a(com.microsoft.clarity.vc.a<?> o) {
        return super.a(o);
    }

    @Override
    public f<TranscodeType> apply(com.microsoft.clarity.vc.a<?> o) {
        return super.apply(o);
    }

    @Override
    public f<TranscodeType> d0(int resourceId) {
        return super.d0(resourceId);
    }

    @Override
    public f<TranscodeType> placeholder(int resourceId) {
        return super.placeholder(resourceId);
    }

    @Override
    public f<TranscodeType> e0(Drawable drawable) {
        return super.e0(drawable);
    }

    @Override
    public f<TranscodeType> error(int resourceId) {
        return super.error(resourceId);
    }

    @Override
    public f<TranscodeType> q0(boolean skip) {
        return super.q0(skip);
    }

    @Override
    public f<TranscodeType> skipMemoryCache(boolean skip) {
        return super.skipMemoryCache(skip);
    }

    @Override
    public f<TranscodeType> f() {
        return super.f();
    }

    public f<TranscodeType> d1(h transitionOptions) {
        this.transitionOptions = k.d(transitionOptions);
        return this;
    }

    private f<TranscodeType> loadGeneric(Object model) {
        this.model = model;
        isModelSet = true;
        return this;
    }

    public f<TranscodeType> T0(Object model) {
        return loadGeneric(model);
    }

    public f<TranscodeType> O0(Bitmap bitmap) {
        return loadGeneric(bitmap);
    }

    public f<TranscodeType> Q0(Drawable drawable) {
        return loadGeneric(drawable);
    }

    public f<TranscodeType> R0(Uri uri) {
        return loadGeneric(uri);
    }

    public f<TranscodeType> S0(Integer resourceId) {
        return loadGeneric(resourceId);
    }

    public f<TranscodeType> U0(String string) {
        return loadGeneric(string);
    }

    public f<TranscodeType> load(String string) {
        return U0(string);
    }

    public f<TranscodeType> V0(byte[] model) {
        return loadGeneric(model);
    }

    public <Y extends j<? super TranscodeType>> Y I0(Y target) {
        k.d(target);
        if (!isModelSet) {
            throw new IllegalArgumentException("You must call #load() before calling #into()");
        }
        com.microsoft.clarity.vc.d request = new com.microsoft.clarity.vc.j<TranscodeType>(context,
                glide.i().getEngine(), model, transcodeClass, clone(), target,
                isDontAnimate() ? null : transitionOptions.e());
        // Any earlier request on the target is always cleared and replaced here, unlike Glide,
        // which keeps an equivalent earlier request, restarting it if it is not running, and drops
        // the new one.
        requestManager.clear(target);
        target.e(request);
        requestManager.E(target, request);
        return target;
    }

    public <Y extends j<? super TranscodeType>> Y into(Y target) {
        return I0(target);
    }

    public com.microsoft.clarity.wc.e<TranscodeType> L0(ImageView view) {
        if (l.r()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
        // No crop or fit is taken from the view's scale type here, unlike Glide, which adds one
        // when the options allow it and set no transformation.
        return I0(new com.microsoft.clarity.wc.e<TranscodeType>(view));
    }

    public com.microsoft.clarity.wc.e<TranscodeType> into(ImageView view) {
        return L0(view);
    }
}
