package com.renvivel.annotation.proguard;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Keeps the public members of the annotated class when the SDK is shrunk.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface KeepPublicClassMembers {
}
