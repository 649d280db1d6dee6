/*
 * An unchecked exception with only a message, so callers need not declare it. The proguard Keep
 * annotations keep its public surface.
 */
package com.renvivel.perfectlib.exceptions;

import com.renvivel.annotation.proguard.Keep;
import com.renvivel.annotation.proguard.KeepPublicClassMembers;

/**
 * A fun sticker template has a version this SDK can't read.
 */
@Keep
@KeepPublicClassMembers
public class FunStickerNotSupportedException extends RuntimeException {
    public FunStickerNotSupportedException(String message) {
        super(message);
    }
}
