/*
 * Forwards each android.util.Pair received by accept, along with the captured
 * MakeupCam.CreateCallback2, to MakeupCam.notifyCreated.
 */
package com.renvivel.perfectlib;

import android.util.Pair;

final class CreateResultConsumer implements com.microsoft.clarity.ht.d {
    private final MakeupCam.CreateCallback2 callback;

    private CreateResultConsumer(MakeupCam.CreateCallback2 createCallback2) {
        this.callback = createCallback2;
    }

    public static com.microsoft.clarity.ht.d create(MakeupCam.CreateCallback2 createCallback2) {
        return new CreateResultConsumer(createCallback2);
    }

    @Override
    public final void accept(Object obj) {
        // The callback goes first and the pair second; a non-Pair argument fails the cast.
        MakeupCam.notifyCreated(this.callback, (Pair) obj);
    }
}
