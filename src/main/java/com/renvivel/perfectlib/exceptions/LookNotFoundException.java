/*
 * An unchecked exception carrying a message. The proguard Keep annotations preserve the class name
 * for apps that catch it.
 */
package com.renvivel.perfectlib.exceptions;

import com.renvivel.annotation.proguard.Keep;
import com.renvivel.annotation.proguard.KeepPublicClassMembers;

/**
 * No look matches the given GUID.
 */
@Keep
@KeepPublicClassMembers
public class LookNotFoundException extends RuntimeException {
    public LookNotFoundException(String message) {
        super(message);
    }
}
