/*
 * An unchecked exception carrying a message. The proguard Keep annotations keep the class name so
 * apps can catch it.
 */
package com.renvivel.perfectlib.exceptions;

import com.renvivel.annotation.proguard.Keep;
import com.renvivel.annotation.proguard.KeepPublicClassMembers;

/**
 * The server has no SKU with the given GUID.
 */
@Keep
@KeepPublicClassMembers
public class SkuNotFoundException extends RuntimeException {
    public SkuNotFoundException(String message) {
        super(message);
    }
}
