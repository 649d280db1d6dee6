/*
 * A shared consumer with no state that ignores the value it receives and calls
 * PhotoMakeup.unreachable on every accept.
 */
package com.renvivel.perfectlib;

final class PhotoMakeupEndConsumer implements com.microsoft.clarity.ht.d {
    private static final PhotoMakeupEndConsumer INSTANCE = new PhotoMakeupEndConsumer();

    private PhotoMakeupEndConsumer() {
    }

    public static com.microsoft.clarity.ht.d getInstance() {
        return INSTANCE;
    }

    @Override // com.microsoft.clarity.ht.d
    public final void accept(Object obj) {
        PhotoMakeup.unreachable();
    }
}
