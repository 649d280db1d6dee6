/*
 * Base for GET requests to the content server. A subclass gives url, params and parse, and may
 * also give ifModifiedSince and error. e() builds the query, sends the request on the calling
 * thread and turns the status into a result: 304 with no body, 200 with the parsed body, and
 * anything else thrown as error's exception. c() wraps e() for asynchronous use.
 */
package com.microsoft.clarity.np;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * A request to the content server: a GET of the request's address with its parameters, whose
 * answer is parsed by the request. c() runs it on the I/O scheduler.
 */
public abstract class w {
    /**
     * Applied to both connecting and reading, so a stalled request fails after 15 seconds at
     * either stage.
     */
    private static final int TIMEOUT_MILLIS = 15_000;

    /**
     * The server's answer: its status code, the parsed body (none for 304) and its Last-Modified
     * header.
     */
    public static final class c {
        /**
         * The getters a(), b() and d() return code, body and lastModified; toString leaves
         * lastModified out.
         */
        private final int code;
        private final Object body;
        private final String lastModified;

        public c(int code, Object body, String lastModified) {
            this.code = code;
            this.body = body;
            this.lastModified = lastModified;
        }

        public int a() {
            return code;
        }

        public Object b() {
            return body;
        }

        public String d() {
            return lastModified;
        }

        @Override
        public String toString() {
            return "Response{code=" + code + ", body=" + body + "}";
        }
    }

    /**
     * An answer with a status the request does not take.
     */
    public static class StatusException extends IOException {
        /**
         * The code is kept apart from the message so callers can branch on the status; the message
         * reads "HTTP 404: " followed by the body.
         */
        public final int code;

        public StatusException(int code, String message) {
            super("HTTP " + code + ": " + message);
            this.code = code;
        }
    }

    /** The address, without parameters. */
    protected abstract String url();

    /** Adds the request's parameters. */
    protected abstract void params(com.microsoft.clarity.rp.n params);

    /** Parses a 200 answer. */
    protected abstract Object parse(String body) throws Exception;

    /** The value of If-Modified-Since, or null for an unconditional request. */
    protected String ifModifiedSince() {
        return null;
    }

    /** The error of an answer that is neither 200 nor 304. */
    protected Exception error(int code, String body) {
        return new StatusException(code, body);
    }

    /** Runs the request on the I/O scheduler and emits the answer. */
    public final com.microsoft.clarity.dt.h c() {
        // Every run goes through this::e, so a subclass changes the request through its hooks, not
        // here.
        return com.microsoft.clarity.dt.h.t(this::e).D(com.microsoft.clarity.au.a.b());
    }

    /** Runs the request on the calling thread. */
    public final c e() throws Exception {
        final com.microsoft.clarity.rp.n params = new com.microsoft.clarity.rp.n();
        params(params);
        final String query = params.b();
        // The "?" is added only when some parameter was set; with none, the address is url()
        // alone.
        final String address = url() + (query.isEmpty() ? "" : "?" + query);
        com.microsoft.clarity.rp.q.c(getClass().getSimpleName(), "request " + url() + " params=" + params);
        final HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            // The request is conditional only when a subclass returns a value here.
            final String since = ifModifiedSince();
            if (since != null) {
                connection.setRequestProperty("If-Modified-Since", since);
            }
            final int code = connection.getResponseCode();
            final String lastModified = connection.getHeaderField("Last-Modified");
            // A 304 returns before any body is read, with a null body and whatever Last-Modified
            // the server sent.
            if (code == HttpURLConnection.HTTP_NOT_MODIFIED) {
                return new c(code, null, lastModified);
            }
            // Codes of 400 and above carry their text in the error stream, which may be null; the
            // body is then "".
            final InputStream stream = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            final String body = stream == null ? "" : read(stream);
            // 2xx and 3xx codes other than 200 and 304 are also errors, thrown as the exception
            // that error builds.
            if (code != HttpURLConnection.HTTP_OK) {
                com.microsoft.clarity.rp.q.e(getClass().getSimpleName(), "HTTP " + code + " " + body);
                throw error(code, body);
            }
            // parse runs only for 200, and any exception it throws reaches e()'s caller.
            return new c(code, parse(body), lastModified);
        } finally {
            // Runs on every path, including after a throw.
            connection.disconnect();
        }
    }

    /**
     * Reads the whole stream into memory and closes it; the bytes are always decoded as UTF-8,
     * whatever charset the server names.
     */
    private static String read(InputStream stream) throws IOException {
        try (InputStream in = stream) {
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            final byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
