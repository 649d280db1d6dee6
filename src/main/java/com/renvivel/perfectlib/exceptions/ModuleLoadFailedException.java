/*
 * An unchecked exception built either from a message or from the underlying cause. With a cause,
 * getCause gives it and the message comes from it. The proguard Keep annotations preserve it.
 */
package com.renvivel.perfectlib.exceptions;

import com.renvivel.annotation.proguard.Keep;
import com.renvivel.annotation.proguard.KeepPublicClassMembers;

/**
 * A module or model the effect needs could not be loaded.
 */
@Keep
@KeepPublicClassMembers
public class ModuleLoadFailedException extends RuntimeException {
    public ModuleLoadFailedException(String message) {
        super(message);
    }

    public ModuleLoadFailedException(Throwable cause) {
        super(cause);
    }
}
