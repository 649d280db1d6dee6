package com.android.volley;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

/**
 * One HTTP request of the queue. Requests of a queue run in priority order, then in the order
 * they were added (sequence).
 */
public abstract class Request<T> implements Comparable<Request<T>> {

    public interface Method {
        int DEPRECATED_GET_OR_POST = -1;
        int GET = 0;
        int POST = 1;
        int PUT = 2;
        int DELETE = 3;
        int HEAD = 4;
        int OPTIONS = 5;
        int TRACE = 6;
        int PATCH = 7;
    }

    public enum Priority {
        LOW,
        NORMAL,
        HIGH,
        IMMEDIATE
    }

    private final int method;
    private final String url;
    private final Response.ErrorListener errorListener;
    private final Object lock = new Object();
    private Integer sequence;
    private RequestQueue requestQueue;
    private boolean shouldCache = true;
    private boolean canceled;
    private boolean responseDelivered;

    public Request(int method, String url, Response.ErrorListener listener) {
        this.method = method;
        this.url = url;
        this.errorListener = listener;
    }

    public int getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public String getCacheKey() {
        return method == Method.GET || method == Method.DEPRECATED_GET_OR_POST ? url : method + "-" + url;
    }

    public void addMarker(String tag) {
        if (Log.isLoggable("Volley", Log.VERBOSE)) {
            Log.v("Volley", tag + " " + this);
        }
    }

    void finish(String tag) {
        addMarker(tag);
        if (requestQueue != null) {
            requestQueue.finish(this);
        }
    }

    public Request<?> setRequestQueue(RequestQueue requestQueue) {
        this.requestQueue = requestQueue;
        return this;
    }

    public final Request<?> setSequence(int sequence) {
        this.sequence = sequence;
        return this;
    }

    public final int getSequence() {
        if (sequence == null) {
            throw new IllegalStateException("getSequence called before setSequence");
        }
        return sequence;
    }

    public final Request<?> setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
        return this;
    }

    public final boolean shouldCache() {
        return shouldCache;
    }

    /**
     * Only the flag is set here, so deliverError still reaches the error listener after a cancel;
     * Volley's Request also drops its error listener when canceled.
     */
    public void cancel() {
        synchronized (lock) {
            canceled = true;
        }
    }

    public boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    public Map<String, String> getHeaders() throws VolleyError {
        return Collections.emptyMap();
    }

    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    public byte[] getBody() throws VolleyError {
        return null;
    }

    public Priority getPriority() {
        return Priority.NORMAL;
    }

    /**
     * Always 2500 ms in this stub, with no retry policy behind it; in Volley this is the retry
     * policy's current timeout, which starts at 2500 ms under DefaultRetryPolicy and grows on each
     * retry.
     */
    public final int getTimeoutMs() {
        return 2500;
    }

    void markDelivered() {
        synchronized (lock) {
            responseDelivered = true;
        }
    }

    boolean hasHadResponseDelivered() {
        synchronized (lock) {
            return responseDelivered;
        }
    }

    /** Turns the network answer into the result (or an error) on the dispatcher thread. */
    protected abstract Response parseNetworkResponse(NetworkResponse response);

    protected abstract void deliverResponse(T response);

    public void deliverError(VolleyError error) {
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
    }

    protected static String parseCharset(Map<String, String> headers, String defaultCharset) {
        String contentType = headers.get("Content-Type");
        if (contentType == null) {
            contentType = headers.get("content-type");
        }
        if (contentType != null) {
            for (String param : contentType.split(";")) {
                String[] pair = param.trim().split("=");
                if (pair.length == 2 && pair[0].equalsIgnoreCase("charset")) {
                    return pair[1];
                }
            }
        }
        return defaultCharset;
    }

    protected static String bodyText(NetworkResponse response) {
        try {
            return new String(response.data, parseCharset(response.headers, "ISO-8859-1"));
        } catch (UnsupportedEncodingException e) {
            return new String(response.data);
        }
    }

    @Override
    public int compareTo(Request<T> other) {
        Priority left = getPriority();
        Priority right = other.getPriority();
        return left == right ? getSequence() - other.getSequence() : right.ordinal() - left.ordinal();
    }

    @Override
    public String toString() {
        return (isCanceled() ? "[X] " : "[ ] ") + url + " " + getPriority() + " " + sequence;
    }
}
