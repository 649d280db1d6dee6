package com.microsoft.clarity.zx;

/** kotlin.jvm.internal.Lambda under its obfuscated name. */
public abstract class u<R> extends kotlin.jvm.internal.Lambda<R> {
    public u(int arity) {
        super(arity);
    }
}
