/*
 * Provides a shared stateless action whose accept ignores its argument and just calls
 * MakeupCam.logReleased, so every value it receives leads to the same call.
 */
package com.renvivel.perfectlib;

final class MakeupCamResetConsumer implements com.microsoft.clarity.ht.d {
    private static final MakeupCamResetConsumer INSTANCE = new MakeupCamResetConsumer();

    private MakeupCamResetConsumer() {
    }

    public static com.microsoft.clarity.ht.d create() {
        return INSTANCE;
    }

    @Override // com.microsoft.clarity.ht.d
    public final void accept(Object obj) {
        MakeupCam.logReleased();
    }
}
