package com.microsoft.clarity.ws;

import com.google.gson.Gson;
import java.lang.reflect.Type;

/** Gson, shaded in the try-on SDK; hands on to the real one (which is final). */
public final class a {
    private final Gson gson;

    a(Gson gson) {
        this.gson = gson;
    }

    /** fromJson(json, typeOfT) */
    public <T> T o(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }

    /** toJson(src, typeOfSrc) */
    public String q(Object src, Type typeOfSrc) {
        return gson.toJson(src, typeOfSrc);
    }
}
