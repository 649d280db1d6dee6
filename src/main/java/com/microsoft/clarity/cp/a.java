/*
 * Static holder of the SDK's context and a lazily made main-thread handler. a() must run before
 * d() or d() throws. b() simply returns false until then. The fields are volatile so values
 * written on one thread are seen on others.
 */
package com.microsoft.clarity.cp;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Looper;

/**
 * The SDK's application context and main thread.
 */
public final class a {
    private static volatile Context context;
    private static volatile Handler mainHandler;

    private a() {
    }

    /**
     * Keeps the application context, never an Activity.
     */
    public static void a(Context appContext) {
        // getApplicationContext can return null; the given context is kept then.
        final Context application = appContext.getApplicationContext();
        context = application != null ? application : appContext;
    }

    /**
     * Whether the app is built debuggable.
     */
    public static boolean b() {
        final Context appContext = context;
        // Read once into a local so the null test and the flag test see the same context.
        return appContext != null && (appContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * Whether the caller runs on the main thread.
     */
    public static boolean c() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static Context d() {
        final Context appContext = context;
        if (appContext == null) {
            throw new IllegalStateException("PerfectLib.init hasn't been called.");
        }
        return appContext;
    }

    /**
     * Posts the runnable to the main thread; it never runs inside this call.
     */
    public static void e(Runnable runnable) {
        // Double-checked creation: the volatile read skips the lock once the handler exists, and
        // the second check under the lock makes racing threads share one handler.
        Handler handler = mainHandler;
        if (handler == null) {
            synchronized (a.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
                handler = mainHandler;
            }
        }
        // post's result is ignored.
        handler.post(runnable);
    }
}
