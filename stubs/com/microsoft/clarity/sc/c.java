package com.microsoft.clarity.sc;

/** com.bumptech.glide.manager.ApplicationLifecycle under its obfuscated name: always started. */
final class c implements e {
    @Override
    public void a(f listener) {
        listener.b();
    }

    @Override
    public void f(f listener) {
    }
}
