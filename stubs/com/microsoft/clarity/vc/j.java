package com.microsoft.clarity.vc;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;


import java.util.concurrent.Future;

/**
 * com.bumptech.glide.request.SingleRequest under its obfuscated name: one load of a model into a
 * target, with the placeholder while it runs and the error drawable (or the placeholder) when it
 * fails. Answers that come after the request was cleared are dropped.
 */
public final class j<R> implements d, com.microsoft.clarity.fc.k.a {
    private enum Status { PENDING, RUNNING, COMPLETE, FAILED, CLEARED }

    private final Context context;
    private final com.microsoft.clarity.fc.k engine;
    private final Object model;
    private final Class<R> transcodeClass;
    private final a<?> options;
    private final com.microsoft.clarity.wc.j<? super R> target;
    private final com.microsoft.clarity.xc.e<? super R> transitionFactory;
    private Status status = Status.PENDING;
    private Future<?> loadTask;
    private Object resource;

    public j(Context context, com.microsoft.clarity.fc.k engine, Object model, Class<R> transcodeClass,
            a<?> options, com.microsoft.clarity.wc.j<? super R> target,
            com.microsoft.clarity.xc.e<? super R> transitionFactory) {
        this.context = context;
        this.engine = engine;
        this.model = model;
        this.transcodeClass = transcodeClass;
        this.options = options;
        this.target = target;
        this.transitionFactory = transitionFactory;
    }

    @Override
    public void begin() {
        if (status == Status.RUNNING) {
            throw new IllegalArgumentException("Cannot restart a running request");
        }
        if (model == null) {
            status = Status.RUNNING;
            b(new IllegalArgumentException("Received null model"));
            return;
        }
        if (status == Status.COMPLETE) {
            deliver(resource, true);
            return;
        }
        // Loads at once without asking the target for its size, unlike Glide, which waits for the
        // target's size before it starts the engine.
        status = Status.RUNNING;
        target.h(placeholder());
        loadTask = engine.load(model, options, transcodeClass, this);
    }

    @Override
    public void a(Object resource, boolean fromMemoryCache) {
        if (status != Status.RUNNING) {
            return;
        }
        // Takes any result, null or of any class, unlike Glide, which fails the request when the
        // resource is null or does not match transcodeClass.
        status = Status.COMPLETE;
        this.resource = resource;
        loadTask = null;
        deliver(resource, fromMemoryCache);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void deliver(Object resource, boolean fromMemoryCache) {
        com.microsoft.clarity.xc.d transition = transitionFactory == null ? null
                : transitionFactory.a(fromMemoryCache);
        ((com.microsoft.clarity.wc.j) target).f(resource, transition);
    }

    @Override
    public void b(Exception e) {
        if (status != Status.RUNNING) {
            return;
        }
        status = Status.FAILED;
        loadTask = null;
        // Has no fallback drawable for a null model: Glide shows the fallback first, then the
        // error drawable, then the placeholder.
        Drawable error = options.getErrorId() != 0
                ? ContextCompat.getDrawable(context, options.getErrorId()) : null;
        target.k(error != null ? error : placeholder());
    }

    @Override
    public void clear() {
        if (status == Status.CLEARED) {
            return;
        }
        if (loadTask != null) {
            loadTask.cancel(true);
            loadTask = null;
        }
        // The resource is only dropped, unlike Glide, which hands it back to the engine to be
        // released.
        resource = null;
        status = Status.CLEARED;
        target.j(placeholder());
    }

    @Override
    public void pause() {
        if (isRunning()) {
            clear();
        }
    }

    @Override
    public boolean isRunning() {
        return status == Status.RUNNING;
    }

    @Override
    public boolean isComplete() {
        return status == Status.COMPLETE;
    }

    @Override
    public boolean isCleared() {
        return status == Status.CLEARED;
    }

    private Drawable placeholder() {
        if (options.getPlaceholderDrawable() != null) {
            return options.getPlaceholderDrawable();
        }
        return options.getPlaceholderId() != 0
                ? ContextCompat.getDrawable(context, options.getPlaceholderId()) : null;
    }
}
