package com.google.android.gms.auth.api.signin;

/** Stand-in for a signed-in Google account (see GoogleSignIn). */
public class GoogleSignInAccount {
    private final String email;
    private final String givenName;
    private final String familyName;

    public GoogleSignInAccount(String email, String givenName, String familyName) {
        this.email = email;
        this.givenName = givenName;
        this.familyName = familyName;
    }

    public String getEmail() {
        return email;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getDisplayName() {
        return givenName + " " + familyName;
    }
}
