package com.microsoft.clarity.m4;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/** com.android.volley.toolbox.StringRequest under its obfuscated name. */
public class n extends StringRequest {
    public n(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }
}
