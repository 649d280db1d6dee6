/*
 * Turns a Throwable into a result through ErrorRecovery.access$20400, which also receives the
 * mr.b.b_2 value captured at creation; apply casts its argument to Throwable, so any other type
 * fails.
 */
package com.renvivel.perfectlib;

final class ErrorHandlerFunction implements com.microsoft.clarity.ht.e {
    private final com.microsoft.clarity.mr.b.b_2 source;

    private ErrorHandlerFunction(com.microsoft.clarity.mr.b.b_2 source) {
        this.source = source;
    }

    public static com.microsoft.clarity.ht.e create(com.microsoft.clarity.mr.b.b_2 source) {
        return new ErrorHandlerFunction(source);
    }

    @Override // com.microsoft.clarity.ht.e
    public final Object apply(Object obj) {
        return ErrorRecovery.access$20400(this.source, (Throwable) obj);
    }
}
