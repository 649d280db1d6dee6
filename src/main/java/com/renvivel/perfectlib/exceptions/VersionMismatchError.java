/*
 * Extends Error rather than Exception, so catch (Exception) blocks don't stop it. The proguard
 * Keep annotations preserve it.
 */
package com.renvivel.perfectlib.exceptions;

import com.renvivel.annotation.proguard.Keep;
import com.renvivel.annotation.proguard.KeepPublicClassMembers;

/**
 * An optional SDK module was built for another SDK version.
 */
@Keep
@KeepPublicClassMembers
public class VersionMismatchError extends Error {
    public VersionMismatchError(String message) {
        super(message);
    }
}
