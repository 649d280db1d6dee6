/*
 * Stateless shared function: apply casts its argument to Throwable and returns
 * PhotoMakeup.access$7300 of it, so the error is converted by that method rather than here.
 */
package com.renvivel.perfectlib;

final class PhotoMakeupErrorMapper implements com.microsoft.clarity.ht.e {
    private static final PhotoMakeupErrorMapper INSTANCE = new PhotoMakeupErrorMapper();

    private PhotoMakeupErrorMapper() {
    }

    public static com.microsoft.clarity.ht.e getInstance() {
        return INSTANCE;
    }

    @Override // com.microsoft.clarity.ht.e
    public final Object apply(Object obj) {
        return PhotoMakeup.access$7300((Throwable) obj);
    }
}
