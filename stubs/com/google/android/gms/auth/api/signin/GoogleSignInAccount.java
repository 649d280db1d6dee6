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

    /** getEmail, getFamilyName, getGivenName and getDisplayName under their obfuscated names. */
    public String Q1() {
        return getEmail();
    }

    public String R1() {
        return getFamilyName();
    }

    public String S1() {
        return getGivenName();
    }

    public String T1() {
        return getDisplayName();
    }

    /**
     * Joins given and family name; Play services returns the profile's own display name, or null.
     */
    public String getDisplayName() {
        return givenName + " " + familyName;
    }
}
