package com.microsoft.clarity.yx;

/** kotlin.jvm.functions.Function4 under its obfuscated name. */
public interface r<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
}
