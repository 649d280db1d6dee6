package com.microsoft.clarity.ft;

import com.microsoft.clarity.dt.g;
import io.reactivex.android.schedulers.AndroidSchedulers;

/** RxAndroid AndroidSchedulers, shaded in the try-on SDK. */
public final class a {
    private a() {
    }

    /** mainThread() */
    public static g a() {
        return Main.SCHEDULER;
    }

    private static final class Main {
        static final g SCHEDULER = new g(AndroidSchedulers.mainThread());
    }
}
