package com.renvivel.perfectlib;

import com.renvivel.annotation.proguard.Keep;
import com.renvivel.annotation.proguard.KeepPublicClassMembers;

/**
 * Handle of an asynchronous SDK call that can be cancelled.
 */
@Keep
@KeepPublicClassMembers
public interface Cancelable {
    /**
     * Cancels the call; its callback is not invoked afterwards.
     */
    void cancel();
}
