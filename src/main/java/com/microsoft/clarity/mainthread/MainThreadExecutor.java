/*
 * Creates one handler on the main looper when the class loads and queues each runnable there. Even
 * a call made on the main thread waits its turn instead of running inline.
 */
package com.microsoft.clarity.mainthread;

import android.os.Handler;
import android.os.Looper;

/** Posts work to the main thread, so it runs after the current call has returned. */
public final class MainThreadExecutor {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private MainThreadExecutor() {
    }

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }
}
