package com.android.volley.toolbox;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Runs a request over HttpURLConnection, at the URL its rewriter gives (as HurlStack's UrlRewriter);
 * an answer outside 2xx becomes a VolleyError carrying it.
 */
public class BasicNetwork implements com.microsoft.clarity.l4.c {
    private static final String[] METHODS = {"GET", "POST", "PUT", "DELETE", "HEAD", "OPTIONS", "TRACE", "PATCH"};
    private final UrlRewriter rewriter;

    public BasicNetwork(UrlRewriter rewriter) {
        this.rewriter = rewriter;
    }

    @Override
    public NetworkResponse performRequest(Request<?> request) throws VolleyError {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(rewriter.rewriteUrl(request.getUrl())).openConnection();
            connection.setConnectTimeout(request.getTimeoutMs());
            connection.setReadTimeout(request.getTimeoutMs());
            connection.setUseCaches(false);
            byte[] body = request.getBody();
            int method = request.getMethod();
            connection.setRequestMethod(method == Request.Method.DEPRECATED_GET_OR_POST
                    ? (body == null ? "GET" : "POST") : METHODS[method]);
            for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", request.getBodyContentType());
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int status = connection.getResponseCode();
            Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                if (header.getKey() != null && !header.getValue().isEmpty()) {
                    headers.put(header.getKey(), header.getValue().get(0));
                }
            }
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            NetworkResponse response = new NetworkResponse(status, read(in), headers);
            // Every status outside 2xx becomes a plain VolleyError on the first try; Volley's
            // BasicNetwork retries under the request's retry policy and raises AuthFailureError,
            // ClientError or ServerError by status.
            if (status < 200 || status > 299) {
                throw new VolleyError(response);
            }
            return response;
        } catch (IOException e) {
            // All I/O failures become one plain VolleyError with no retry; Volley's BasicNetwork
            // turns a socket timeout into a retried TimeoutError and a failure without a response
            // into NoConnectionError.
            throw new VolleyError(e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        if (in == null) {
            return new byte[0];
        }
        try (InputStream input = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = input.read(buffer)) != -1) {
                bytes.write(buffer, 0, count);
            }
            return bytes.toByteArray();
        }
    }
}
