package com.microsoft.clarity.sc;

/** com.bumptech.glide.manager.LifecycleListener under its obfuscated name: b = onStart, c = onStop. */
public interface f {
    void b();

    void c();

    void onDestroy();
}
