package com.microsoft.clarity.vs;

import com.google.common.util.concurrent.Uninterruptibles;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Guava Uninterruptibles, shaded in the try-on SDK. */
public final class e {
    private e() {
    }

    /** getUninterruptibly(future) */
    public static <V> V a(Future<V> future) throws ExecutionException {
        return Uninterruptibles.getUninterruptibly(future);
    }

    /** joinUninterruptibly(thread) */
    public static void b(Thread thread) {
        Uninterruptibles.joinUninterruptibly(thread);
    }
}
