/*
 * An unchecked exception with only a message, so callers need not declare it. The proguard Keep
 * annotations preserve its name.
 */
package com.renvivel.perfectlib.exceptions;

import com.renvivel.annotation.proguard.Keep;
import com.renvivel.annotation.proguard.KeepPublicClassMembers;

/**
 * A product or SKU id could not be mapped to its GUID.
 */
@Keep
@KeepPublicClassMembers
public class ProductMappingFailedException extends RuntimeException {
    public ProductMappingFailedException(String message) {
        super(message);
    }
}
