package com.microsoft.clarity.zc;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * com.bumptech.glide.util.Util under its obfuscated name: d = bothNullOrEqual,
 * r = isOnBackgroundThread, v = postOnUiThread, w = removeCallbacksOnUiThread.
 */
public final class l {
    private static volatile Handler mainThreadHandler;

    private l() {
    }

    public static boolean d(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean isOnMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static boolean r() {
        return !isOnMainThread();
    }

    public static void v(Runnable runnable) {
        getUiThreadHandler().post(runnable);
    }

    public static void w(Runnable runnable) {
        getUiThreadHandler().removeCallbacks(runnable);
    }

    public static <T> List<T> getSnapshot(Collection<T> other) {
        List<T> result = new ArrayList<>(other.size());
        for (T item : other) {
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }

    private static Handler getUiThreadHandler() {
        if (mainThreadHandler == null) {
            synchronized (l.class) {
                if (mainThreadHandler == null) {
                    mainThreadHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return mainThreadHandler;
    }
}
