package com.microsoft.clarity.rxschedulers;

import com.microsoft.clarity.reactive.Scheduler;

import java.util.concurrent.Executor;

/** RxJava 2 Schedulers under the try-on SDK's readable name. */
public final class Schedulers {
    private Schedulers() {
    }

    public static Scheduler from(Executor executor) {
        return new Scheduler(io.reactivex.schedulers.Schedulers.from(executor));
    }

    public static Scheduler io() {
        return new Scheduler(io.reactivex.schedulers.Schedulers.io());
    }
}
