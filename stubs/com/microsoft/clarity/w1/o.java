package com.microsoft.clarity.w1;

/** androidx.lifecycle.Observer under its obfuscated name. */
public interface o<T> extends androidx.lifecycle.Observer<T> {
}
