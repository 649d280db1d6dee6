/*
 * An unchecked exception holding only a message, so throwers need not declare it. The proguard
 * Keep annotations preserve its name for catching apps.
 */
package com.renvivel.perfectlib.exceptions;

import com.renvivel.annotation.proguard.Keep;
import com.renvivel.annotation.proguard.KeepPublicClassMembers;

/**
 * Content of a SKU, look or preload package is broken or not supported.
 */
@Keep
@KeepPublicClassMembers
public class ContentIssueException extends RuntimeException {
    public ContentIssueException(String message) {
        super(message);
    }
}
