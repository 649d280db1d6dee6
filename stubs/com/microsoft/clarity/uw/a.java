package com.microsoft.clarity.uw;

import android.app.Application;
import android.content.Context;

/** dagger.hilt.android.internal.modules.ApplicationContextModule under its obfuscated name. */
public final class a {
    private final Context applicationContext;

    public a(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    Context provideContext() {
        return applicationContext;
    }

    /**
     * Casts getApplicationContext(), so a non-Application throws ClassCastException. Hilt instead
     * unwraps the context to find the Application and throws IllegalStateException if there is
     * none.
     */
    Application provideApplication() {
        return (Application) applicationContext.getApplicationContext();
    }
}
