package com.microsoft.clarity.id;

import com.facebook.FacebookException;

/** FacebookCallback of the Facebook stand-in under its obfuscated name: a = onCancel, b = onError. */
public interface l<T> {
    void onSuccess(T result);

    void a();

    void b(FacebookException error);
}
