/*
 * Both checks branch on com.microsoft.clarity.cp.a.c() in opposite directions: a() acts when it is
 * false, b() when it is true.
 */
package com.microsoft.clarity.ep;

/**
 * Thread checks of the SDK's entry points: a() for calls that belong to the main thread, b() for
 * work that must not block it. A wrong thread is logged with the caller's stack.
 */
public final class e {
    private e() {
    }

    public static void a() {
        if (!com.microsoft.clarity.cp.a.c()) {
            // The exception is only created and passed along here, not thrown; its message is the
            // current thread's name, so the report shows which thread made the call.
            com.microsoft.clarity.rp.q.f("ThreadCheck", "Must be called on the main thread.",
                    new IllegalStateException(Thread.currentThread().getName()));
        }
    }

    public static void b() {
        if (com.microsoft.clarity.cp.a.c()) {
            com.microsoft.clarity.rp.q.o("ThreadCheck", "Blocking call on the main thread.");
        }
    }
}
