/*
 * Shared consumer that ignores the value it accepts and calls PhotoMakeup.access$35100 with no
 * arguments, so only the arrival of a value matters, not its content.
 */
package com.renvivel.perfectlib;

final class PhotoMakeupConsumer implements com.microsoft.clarity.ht.d {
    private static final PhotoMakeupConsumer INSTANCE = new PhotoMakeupConsumer();

    private PhotoMakeupConsumer() {}

    public static com.microsoft.clarity.ht.d create() {
        return INSTANCE;
    }

    @Override
    public final void accept(Object encryptedImageResponse) {
        PhotoMakeup.access$35100();
    }
}
