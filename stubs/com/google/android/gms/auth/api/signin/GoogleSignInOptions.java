package com.google.android.gms.auth.api.signin;

/** Stand-in for Google Sign-In's options (see GoogleSignIn). */
public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions();
    /** DEFAULT_SIGN_IN under its obfuscated name. */
    public static final GoogleSignInOptions l = DEFAULT_SIGN_IN;

    public static final class Builder {
        public Builder(GoogleSignInOptions options) {
        }

        public Builder requestEmail() {
            return this;
        }

        /** requestEmail under its obfuscated name. */
        public Builder b() {
            return requestEmail();
        }

        public Builder requestProfile() {
            return this;
        }

        /**
         * Returns empty options, dropping the base options and requested scopes that Play services
         * would keep.
         */
        public GoogleSignInOptions build() {
            return new GoogleSignInOptions();
        }
    }
}
