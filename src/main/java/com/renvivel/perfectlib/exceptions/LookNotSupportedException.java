/*
 * An unchecked exception holding only a message. The proguard Keep annotations preserve its name
 * and public members for catching apps.
 */
package com.renvivel.perfectlib.exceptions;

import com.renvivel.annotation.proguard.Keep;
import com.renvivel.annotation.proguard.KeepPublicClassMembers;

/**
 * The look holds effects this SDK can't apply.
 */
@Keep
@KeepPublicClassMembers
public class LookNotSupportedException extends RuntimeException {
    public LookNotSupportedException(String message) {
        super(message);
    }
}
