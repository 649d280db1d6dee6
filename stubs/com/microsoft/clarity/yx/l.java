package com.microsoft.clarity.yx;

/** kotlin.jvm.functions.Function1 under its obfuscated name. */
public interface l<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
