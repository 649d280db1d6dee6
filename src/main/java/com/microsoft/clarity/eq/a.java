/*
 * Cancellation is one-way: cancel sets a volatile flag and disposes every attached subscription,
 * and nothing clears the flag again. Work can check the flag by polling d() or by calling f(),
 * which throws SkipCallbackException to cut a step short. The shared instance e ignores cancel, so
 * handing it to many callers never lets one of them affect the others.
 */
package com.microsoft.clarity.eq;

import com.renvivel.perfectlib.Cancelable;
import com.renvivel.perfectlib.internal.SkipCallbackException;

import java.util.Collection;

/**
 * A named task the caller can cancel. Cancelling disposes the subscriptions attached with c(),
 * and the task's steps call f() to stop once it is cancelled.
 */
public class a implements Cancelable {
    /**
     * The task handed out when there is nothing to cancel.
     */
    public static final a e = new a("EMPTY");

    private final String name;
    private final com.microsoft.clarity.gt.a disposables = new com.microsoft.clarity.gt.a();
    /**
     * Volatile so a cancel on one thread is seen by steps checking d() or f() on another.
     */
    private volatile boolean canceled;

    public a(String name) {
        this.name = name;
    }

    @Override
    public void cancel() {
        if (this == e) {
            return;
        }
        canceled = true;
        disposables.dispose();
        com.microsoft.clarity.rp.q.c("Cancelable", name + " canceled");
    }

    /**
     * Attaches subscriptions that end with the task; a cancelled task disposes them at once.
     */
    public void c(Collection disposableList) {
        for (Object disposable : disposableList) {
            disposables.b((com.microsoft.clarity.gt.b) disposable);
        }
    }

    public boolean d() {
        return canceled;
    }

    /**
     * Stops the running step of a cancelled task.
     */
    public void f() {
        if (canceled) {
            throw new SkipCallbackException(name + " is canceled.");
        }
    }

    @Override
    public String toString() {
        return name;
    }
}
