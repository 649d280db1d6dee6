package com.microsoft.clarity.zx;

/** kotlin.jvm.internal.FunctionAdapter under its obfuscated name: b() = getFunctionDelegate(). */
public interface m {
    kotlin.Function<?> b();
}
