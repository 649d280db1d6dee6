/*
 * An unchecked exception that carries, with its message, the status code given at construction;
 * getStatusCode returns that code as given. The proguard Keep annotations preserve the name and
 * public members for apps that catch it.
 */
package com.renvivel.perfectlib.exceptions;

import com.renvivel.annotation.proguard.Keep;
import com.renvivel.annotation.proguard.KeepPublicClassMembers;

/**
 * The licence server refused the SDK's init request; the status code is the one it answered.
 */
@Keep
@KeepPublicClassMembers
public class AuthorizationFailedException extends RuntimeException {
    private final int statusCode;

    public AuthorizationFailedException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
