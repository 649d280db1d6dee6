package com.microsoft.clarity.sc;

/** com.bumptech.glide.manager.Lifecycle under its obfuscated name: a = addListener, f = removeListener. */
public interface e {
    void a(f listener);

    void f(f listener);
}
