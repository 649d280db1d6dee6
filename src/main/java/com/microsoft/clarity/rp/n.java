package com.microsoft.clarity.rp;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The parameters of a request to the content server, in the order they are added.
 */
public final class n {
    private final Map<String, String> params = new LinkedHashMap<>();

    /** Sets the parameter; a null value is sent empty. */
    public void a(String name, String value) {
        params.put(name, value == null ? "" : value);
    }

    /** The query string of the parameters, URL-encoded. */
    public String b() {
        final StringBuilder query = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (query.length() > 0) {
                    query.append('&');
                }
                query.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
        return query.toString();
    }

    /** Whether the parameter is set. */
    public boolean g(String name) {
        return params.containsKey(name);
    }

    @Override
    public String toString() {
        return params.toString();
    }
}
