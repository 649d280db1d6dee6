package com.microsoft.clarity.zx;

/** kotlin.jvm.internal.FunctionReferenceImpl under its obfuscated name. */
public class p extends kotlin.jvm.internal.FunctionReferenceImpl {
    public p(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
