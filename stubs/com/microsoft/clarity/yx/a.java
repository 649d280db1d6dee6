package com.microsoft.clarity.yx;

/** kotlin.jvm.functions.Function0 under its obfuscated name. */
public interface a<R> extends kotlin.jvm.functions.Function0<R> {
}
