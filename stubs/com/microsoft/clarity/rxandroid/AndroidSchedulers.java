package com.microsoft.clarity.rxandroid;

/** RxAndroid AndroidSchedulers under the try-on SDK's readable name. */
public final class AndroidSchedulers {
    private AndroidSchedulers() {
    }

    public static io.reactivex.Scheduler mainThread() {
        return com.microsoft.clarity.ft.a.a();
    }
}
