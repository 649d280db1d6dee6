package com.microsoft.clarity.m4;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/** com.android.volley.toolbox.Volley under its obfuscated name: a = newRequestQueue. */
public final class o {
    private o() {
    }

    public static RequestQueue a(Context context) {
        return Volley.newRequestQueue(context);
    }
}
