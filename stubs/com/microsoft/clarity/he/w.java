package com.microsoft.clarity.he;

import com.facebook.AccessToken;
import com.facebook.login.LoginResult;

/** LoginResult of the Facebook stand-in under its obfuscated name: a = getAccessToken. */
public class w extends LoginResult {
    public w(AccessToken accessToken) {
        super(accessToken);
    }

    public AccessToken a() {
        return getAccessToken();
    }
}
