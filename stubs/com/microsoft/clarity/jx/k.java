package com.microsoft.clarity.jx;

/** kotlin.Lazy under its obfuscated name. */
public interface k<T> extends kotlin.Lazy<T> {
}
