/*
 * Stateless singleton function object; apply casts its input to Throwable and returns whatever
 * PerfectLib.onAuthorizationError returns.
 */
package com.renvivel.perfectlib;

/**
 * Turns a failed init request into the result of the authorization step.
 */
final class AuthorizationErrorHandler implements com.microsoft.clarity.ht.e {
    private static final AuthorizationErrorHandler INSTANCE = new AuthorizationErrorHandler();

    private AuthorizationErrorHandler() {
    }

    public static com.microsoft.clarity.ht.e getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object throwable) {
        // An input that is not a Throwable throws ClassCastException here.
        return PerfectLib.onAuthorizationError((Throwable) throwable);
    }
}
