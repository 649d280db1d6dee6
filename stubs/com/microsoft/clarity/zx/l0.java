package com.microsoft.clarity.zx;

/** kotlin.jvm.internal.Ref.ObjectRef under its obfuscated name: a = element. */
public final class l0<T> implements java.io.Serializable {
    public T a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
