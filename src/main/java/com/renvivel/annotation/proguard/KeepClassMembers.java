package com.renvivel.annotation.proguard;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Keeps all members of the annotated class when the SDK is shrunk.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface KeepClassMembers {
}
