/*
 * An unchecked exception with only a message. The proguard Keep annotations keep the class name
 * for apps that catch it.
 */
package com.renvivel.perfectlib.exceptions;

import com.renvivel.annotation.proguard.Keep;
import com.renvivel.annotation.proguard.KeepPublicClassMembers;

/**
 * No face was found in the image.
 */
@Keep
@KeepPublicClassMembers
public class DetectFailedException extends RuntimeException {
    public DetectFailedException(String message) {
        super(message);
    }
}
