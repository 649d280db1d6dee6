package com.android.volley.toolbox;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/** A request that sends a JSON object (POST when there is one, else GET) and answers with one. */
public class JsonObjectRequest extends Request<JSONObject> {
    private final Response.Listener<JSONObject> listener;
    private final String requestBody;

    public JsonObjectRequest(int method, String url, JSONObject jsonRequest,
            Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
        this.requestBody = jsonRequest == null ? null : jsonRequest.toString();
    }

    public JsonObjectRequest(String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener,
            Response.ErrorListener errorListener) {
        this(jsonRequest == null ? Method.GET : Method.POST, url, jsonRequest, listener, errorListener);
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() {
        return requestBody == null ? null : requestBody.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    protected Response parseNetworkResponse(NetworkResponse response) {
        try {
            // With no charset in Content-Type, bodyText reads the body as ISO-8859-1, and the
            // success carries a null cache entry; Volley's JsonObjectRequest falls back to UTF-8
            // and builds a cache entry from the headers.
            return Response.success(new JSONObject(bodyText(response)), null);
        } catch (JSONException e) {
            return Response.error(new VolleyError(e));
        }
    }
}
