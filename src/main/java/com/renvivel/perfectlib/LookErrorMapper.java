/*
 * Shared stateless mapper that turns an applied Throwable into whatever
 * LookHandler.onGetDownloadedLookInfoError returns, so a failure can be mapped to a value.
 */
package com.renvivel.perfectlib;

final class LookErrorMapper implements com.microsoft.clarity.ht.e {
    private static final LookErrorMapper INSTANCE = new LookErrorMapper();
    private LookErrorMapper() {
    }
    public static com.microsoft.clarity.ht.e instance() {
        return INSTANCE;
    }
    @Override
    public final Object apply(Object object) {
        return LookHandler.onGetDownloadedLookInfoError((Throwable)object);
    }
}
