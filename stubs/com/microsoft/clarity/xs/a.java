package com.microsoft.clarity.xs;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Gson SerializedName, shaded in the try-on SDK; the SDK's Gson (ws.b) names fields by it. */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface a {
    String value();
}
