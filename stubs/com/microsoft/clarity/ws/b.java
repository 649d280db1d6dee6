package com.microsoft.clarity.ws;

import com.google.gson.GsonBuilder;

/** GsonBuilder, shaded in the try-on SDK; hands on to the real one. */
public final class b {
    private final GsonBuilder builder = new GsonBuilder();

    public b() {
    }

    /** create(); fields carry their JSON names in the shaded SerializedName (xs.a) */
    public a a() {
        return new a(builder.setFieldNamingStrategy(field -> {
            com.microsoft.clarity.xs.a name = field.getAnnotation(com.microsoft.clarity.xs.a.class);
            return name != null ? name.value() : field.getName();
        }).create());
    }
}
