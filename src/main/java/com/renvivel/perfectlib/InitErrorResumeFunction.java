/*
 * A shared stateless handler whose accept builds "[init] functionalities=" plus the value's string
 * form and passes it, with the tag "PerfectLib", to q.c. It keeps no state.
 */
package com.renvivel.perfectlib;

/**
 * Logs the functionalities that init produced, before they are delivered.
 */
final class InitErrorResumeFunction implements com.microsoft.clarity.ht.d {
    private static final InitErrorResumeFunction INSTANCE = new InitErrorResumeFunction();

    private InitErrorResumeFunction() {
    }

    public static com.microsoft.clarity.ht.d getInstance() {
        return INSTANCE;
    }

    @Override
    public final void accept(Object functionalities) {
        com.microsoft.clarity.rp.q.c("PerfectLib", "[init] functionalities=" + functionalities);
    }
}
