package com.microsoft.clarity.qp;

import io.reactivex.exceptions.UndeliverableException;

/**
 * RxJava's handler of errors no subscriber can take any more, such as a failure after a dispose:
 * they are logged instead of crashing the app.
 */
public final class h implements com.microsoft.clarity.ht.d {
    @Override
    public void accept(Object throwable) {
        Throwable error = (Throwable) throwable;
        if (error instanceof UndeliverableException && error.getCause() != null) {
            error = error.getCause();
        }
        com.microsoft.clarity.rp.q.d("RxJavaErrorHandler", "undeliverable error", error);
    }
}
