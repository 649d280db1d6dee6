/*
 * A handler bound to one preferences object. accept casts the value to the init response type,
 * hands it to preferences.v, then passes the same response to NetworkManager.updateDomains.
 */
package com.renvivel.perfectlib;

/**
 * Keeps the accepted answer of the init request, and takes the server domains it gives.
 */
final class InitResponseSaver implements com.microsoft.clarity.ht.d {
    private final com.microsoft.clarity.hs.b preferences;

    private InitResponseSaver(com.microsoft.clarity.hs.b preferences) {
        this.preferences = preferences;
    }

    public static com.microsoft.clarity.ht.d create(com.microsoft.clarity.hs.b preferences) {
        return new InitResponseSaver(preferences);
    }

    @Override
    public final void accept(Object response) {
        final com.microsoft.clarity.es.b initResponse = (com.microsoft.clarity.es.b) response;
        // The preferences receive the response before NetworkManager does. A value of the wrong
        // type fails at the cast before either call runs.
        preferences.v(initResponse);
        com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.NetworkManager.updateDomains(initResponse);
    }
}
