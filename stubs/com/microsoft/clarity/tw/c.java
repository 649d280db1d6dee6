package com.microsoft.clarity.tw;

/**
 * ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory under
 * its obfuscated name: a = provideActivityRetainedLifecycle.
 */
public final class c {
    private c() {
    }

    public static com.microsoft.clarity.nw.a a() {
        return new com.microsoft.clarity.sw.c();
    }
}
