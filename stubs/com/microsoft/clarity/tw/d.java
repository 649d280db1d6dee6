package com.microsoft.clarity.tw;

/**
 * dagger.hilt.android.internal.managers.ApplicationComponentManager under its obfuscated name:
 * builds the application component once, on first use.
 */
public final class d implements com.microsoft.clarity.vw.b {
    private volatile Object component;
    private final Object componentLock = new Object();
    private final e componentCreator;

    public d(e componentCreator) {
        this.componentCreator = componentCreator;
    }

    @Override
    public Object g0() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = componentCreator.get();
                }
            }
        }
        return component;
    }
}
