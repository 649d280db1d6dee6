package com.microsoft.clarity.at;

import com.google.common.reflect.TypeToken;
import java.lang.reflect.Type;

/**
 * Gson TypeToken, shaded in the try-on SDK. The SDK subclasses it once more, which Gson's own
 * TypeToken refuses, so the type argument is captured by Guava's TypeToken.
 */
public abstract class a<T> extends TypeToken<T> {
    protected a() {
    }

    /** getType() */
    public final Type d() {
        return getType();
    }
}
