package com.microsoft.clarity.reactive;

/** RxJava 2 Scheduler under the try-on SDK's readable name: hands on to a real scheduler. */
public class Scheduler extends com.microsoft.clarity.dt.g {
    public Scheduler(io.reactivex.Scheduler scheduler) {
        super(scheduler);
    }
}
