package com.microsoft.clarity.go;

import android.text.Html;

/**
 * Stand-in for a small third-party text builder (library unknown) that the product page uses to
 * turn the server's delivery-date message (HTML) into plain text: c(source), b() builds, a() reads.
 */
public class a {
    private String source;
    private String text = "";

    /** The message to convert. */
    public a c(String source) {
        this.source = source;
        return this;
    }

    /** Builds the plain text of the message (empty when there is none). */
    public a b() {
        text = source == null ? "" : Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY).toString();
        return this;
    }

    /** The built text. */
    public String a() {
        return text;
    }
}
