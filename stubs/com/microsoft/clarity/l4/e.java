package com.microsoft.clarity.l4;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/** com.android.volley.ResponseDelivery under its obfuscated name. */
public interface e {
    /**
     * Volley's ResponseDelivery also has a postResponse overload that takes a Runnable, which is
     * not declared here.
     */
    void postResponse(Request<?> request, Response response);

    void postError(Request<?> request, VolleyError error);
}
