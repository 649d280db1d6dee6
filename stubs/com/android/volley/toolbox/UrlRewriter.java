package com.android.volley.toolbox;

/** Volley's UrlRewriter: the URL a request goes to in place of its own. */
public interface UrlRewriter {
    String rewriteUrl(String originalUrl);
}
