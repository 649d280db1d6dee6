package com.facebook;

/**
 * Stand-in for a Facebook access token (see login.LoginManager). No one is ever logged in to
 * Facebook here, so the current token stays null.
 */
public class AccessToken {
    private static AccessToken current;

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    static void setCurrentAccessToken(AccessToken token) {
        AccessToken old = current;
        current = token;
        com.microsoft.clarity.id.h.changed(old, token);
    }
}
