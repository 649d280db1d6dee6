/*
 * Lets the tracker get a report's extra parameters as strings. It also has the report's data
 * signed onto the connection that carries it.
 */
package com.microsoft.clarity.fu;

import java.net.URLConnection;

/**
 * What the UMA tracker adds to each report of the app: vendor info, the session and user state,
 * and a signature of the request.
 */
public interface a {
    /** The vendor info parameter. */
    String a();

    /** The session and active-user parameters of a report sent at the time. */
    String a(long timeMs);

    /** Signs the report's data on its connection. */
    void b(String data, URLConnection connection);

    String b();

    String c();

    String d();
}
