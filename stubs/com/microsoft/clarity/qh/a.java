package com.microsoft.clarity.qh;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

/**
 * Auth (Play services auth) under its obfuscated name, a stand-in like GoogleSignIn: c =
 * GOOGLE_SIGN_IN_API, f = GoogleSignInApi, whose a (signOut) always succeeds, as nobody is signed
 * in to Google here.
 */
public final class a {
    private a() {
    }

    /**
     * This is a string here, whereas Play services' GOOGLE_SIGN_IN_API is an Api object for
     * GoogleApiClient.Builder.addApi.
     */
    public static final Object c = "Auth.GOOGLE_SIGN_IN_API";

    public static final SignInApi f = new SignInApi();

    public static final class SignInApi {
        public SignOut a(GoogleApiClient client) {
            return new SignOut();
        }
    }

    /** The sign-out's pending result. */
    public static final class SignOut {
        public void setResultCallback(ResultCallback<Status> callback) {
            callback.onResult(Status.RESULT_SUCCESS);
        }
    }
}
