/*
 * One shared instance whose accept ignores its argument and calls PhotoMakeup.access$29000 with no
 * arguments. Every accept triggers that same static call, whatever was emitted.
 */
package com.renvivel.perfectlib;

final class PhotoMakeupStopConsumer implements com.microsoft.clarity.ht.d {
    private static final PhotoMakeupStopConsumer instance;

    private PhotoMakeupStopConsumer() {
    }

    static {
        instance = new PhotoMakeupStopConsumer();
    }

    public static com.microsoft.clarity.ht.d getInstance() {
        return instance;
    }

    @Override
    public final void accept(Object obj) {
        PhotoMakeup.access$29000();
    }
}
