package com.microsoft.clarity.l4;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;

/** com.android.volley.Network under its obfuscated name. */
public interface c {
    NetworkResponse performRequest(Request<?> request) throws VolleyError;
}
