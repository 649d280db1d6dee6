package com.renvivel.perfectlib;

import com.renvivel.annotation.proguard.Keep;
import com.renvivel.annotation.proguard.KeepPublicClassMembers;

/**
 * The state of a downloaded look or SKU against the server.
 */
@Keep
@KeepPublicClassMembers
public enum MakeupItemStatus {
    /** The stored copy is the server's latest. */
    UPDATED,
    /** The server has a newer copy, or none is stored. */
    OUTDATED,
    /** The server does not know the GUID. */
    NOT_FOUND,
    /** The item needs a newer SDK. */
    NOT_SUPPORTED,
}
