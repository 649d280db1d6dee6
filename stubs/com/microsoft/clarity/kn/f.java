package com.microsoft.clarity.kn;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Copy of Gson (com.google.gson.Gson) under the name the app uses; hands every call on to the
 * real library.
 */
public final class f {
    private final Gson gson = new Gson();

    /** fromJson(String, Class) */
    public <T> T j(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    /** fromJson(String, Type) */
    public <T> T k(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }

    /** toJson(Object) */
    public String s(Object src) {
        return gson.toJson(src);
    }
}
