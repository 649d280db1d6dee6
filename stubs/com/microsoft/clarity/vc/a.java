package com.microsoft.clarity.vc;

import android.graphics.drawable.Drawable;

import com.microsoft.clarity.mc.g;

/**
 * com.bumptech.glide.request.BaseRequestOptions under its obfuscated name: a = apply,
 * b = autoClone, W = lock, d0/e0 = placeholder, f = dontAnimate, f0 = priority,
 * q0 = skipMemoryCache. Options set on another are copied by apply.
 */
public abstract class a<T extends a<T>> implements Cloneable {
    private static final int PLACEHOLDER = 1;
    private static final int ERROR = 1 << 1;
    private static final int SKIP_MEMORY_CACHE = 1 << 2;
    private static final int PRIORITY = 1 << 3;
    private static final int TRANSFORMATION = 1 << 4;
    private static final int RESOURCE_CLASS = 1 << 5;
    private static final int DISK_CACHE_STRATEGY = 1 << 6;
    private static final int DONT_ANIMATE = 1 << 7;

    /**
     * This stub overrides neither equals nor hashCode, so two option sets with equal values
     * compare unequal, unlike Glide's options, which compare option by option.
     */
    private int fields;
    private int placeholderId;
    private Drawable placeholderDrawable;
    private int errorId;
    private boolean skipMemoryCache;
    private com.microsoft.clarity.zb.c priority = com.microsoft.clarity.zb.c.NORMAL;
    private g transformation;
    private Class<?> resourceClass = Object.class;
    /**
     * The strategy defaults to null in this stub, unlike Glide, where it starts as
     * DiskCacheStrategy.AUTOMATIC.
     */
    private com.microsoft.clarity.fc.a diskCacheStrategy;
    private boolean dontAnimate;
    private boolean isLocked;
    private boolean isAutoCloneEnabled;

    public T d0(int resourceId) {
        if (isAutoCloneEnabled) {
            return clone().d0(resourceId);
        }
        placeholderId = resourceId;
        placeholderDrawable = null;
        fields |= PLACEHOLDER;
        return selfOrThrowIfLocked();
    }

    public T placeholder(int resourceId) {
        return d0(resourceId);
    }

    public T e0(Drawable drawable) {
        if (isAutoCloneEnabled) {
            return clone().e0(drawable);
        }
        placeholderDrawable = drawable;
        placeholderId = 0;
        fields |= PLACEHOLDER;
        return selfOrThrowIfLocked();
    }

    public T error(int resourceId) {
        if (isAutoCloneEnabled) {
            return clone().error(resourceId);
        }
        errorId = resourceId;
        fields |= ERROR;
        return selfOrThrowIfLocked();
    }

    public T m(int resourceId) {
        return error(resourceId);
    }

    public T q0(boolean skip) {
        if (isAutoCloneEnabled) {
            return clone().q0(skip);
        }
        skipMemoryCache = skip;
        fields |= SKIP_MEMORY_CACHE;
        return selfOrThrowIfLocked();
    }

    public T skipMemoryCache(boolean skip) {
        return q0(skip);
    }

    public T f0(com.microsoft.clarity.zb.c priority) {
        if (isAutoCloneEnabled) {
            return clone().f0(priority);
        }
        // The priority is stored without a null check, unlike Glide, which rejects null here.
        this.priority = priority;
        fields |= PRIORITY;
        return selfOrThrowIfLocked();
    }

    public T f() {
        if (isAutoCloneEnabled) {
            return clone().f();
        }
        dontAnimate = true;
        fields |= DONT_ANIMATE;
        return selfOrThrowIfLocked();
    }

    public T transform(g transformation) {
        if (isAutoCloneEnabled) {
            return clone().transform(transformation);
        }
        this.transformation = transformation;
        fields |= TRANSFORMATION;
        return selfOrThrowIfLocked();
    }

    public T decode(Class<?> resourceClass) {
        if (isAutoCloneEnabled) {
            return clone().decode(resourceClass);
        }
        this.resourceClass = resourceClass;
        fields |= RESOURCE_CLASS;
        return selfOrThrowIfLocked();
    }

    public T diskCacheStrategy(com.microsoft.clarity.fc.a strategy) {
        if (isAutoCloneEnabled) {
            return clone().diskCacheStrategy(strategy);
        }
        this.diskCacheStrategy = strategy;
        fields |= DISK_CACHE_STRATEGY;
        return selfOrThrowIfLocked();
    }

    public T a(a<?> o) {
        if (isAutoCloneEnabled) {
            return clone().a(o);
        }
        if ((o.fields & PLACEHOLDER) != 0) {
            placeholderId = o.placeholderId;
            placeholderDrawable = o.placeholderDrawable;
        }
        if ((o.fields & ERROR) != 0) {
            errorId = o.errorId;
        }
        if ((o.fields & SKIP_MEMORY_CACHE) != 0) {
            skipMemoryCache = o.skipMemoryCache;
        }
        if ((o.fields & PRIORITY) != 0) {
            priority = o.priority;
        }
        if ((o.fields & TRANSFORMATION) != 0) {
            transformation = o.transformation;
        }
        if ((o.fields & RESOURCE_CLASS) != 0) {
            resourceClass = o.resourceClass;
        }
        if ((o.fields & DISK_CACHE_STRATEGY) != 0) {
            diskCacheStrategy = o.diskCacheStrategy;
        }
        if ((o.fields & DONT_ANIMATE) != 0) {
            dontAnimate = o.dontAnimate;
        }
        fields |= o.fields;
        return selfOrThrowIfLocked();
    }

    public T apply(a<?> o) {
        return a(o);
    }

    public T W() {
        isLocked = true;
        return self();
    }

    public T b() {
        if (isLocked && !isAutoCloneEnabled) {
            throw new IllegalStateException("You cannot auto lock an already locked options object, try clone() first");
        }
        isAutoCloneEnabled = true;
        return W();
    }

    @SuppressWarnings("unchecked")
    @Override
    public T clone() {
        try {
            T result = (T) super.clone();
            a<?> copy = result;
            copy.isLocked = false;
            copy.isAutoCloneEnabled = false;
            return result;
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    public final int getPlaceholderId() {
        return placeholderId;
    }

    public final Drawable getPlaceholderDrawable() {
        return placeholderDrawable;
    }

    public final int getErrorId() {
        return errorId;
    }

    public final boolean isSkipMemoryCache() {
        return skipMemoryCache;
    }

    public final g getTransformation() {
        return transformation;
    }

    public final boolean isDontAnimate() {
        return dontAnimate;
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    private T selfOrThrowIfLocked() {
        if (isLocked) {
            throw new IllegalStateException("You cannot modify locked T, consider clone()");
        }
        return self();
    }
}
