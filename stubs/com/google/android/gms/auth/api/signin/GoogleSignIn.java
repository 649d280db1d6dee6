package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Google Sign-In (Play services auth), which needs Google's servers: every sign-in
 * answers cancelled, unless a test has set the account the next sign-in returns.
 */
public final class GoogleSignIn {
    private static GoogleSignInAccount nextAccount;

    private GoogleSignIn() {
    }

    /** For a test: the account the next sign-in returns (null: cancelled). */
    public static void setNextAccount(GoogleSignInAccount account) {
        nextAccount = account;
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity);
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context);
    }

    /**
     * Ignores data, which Play services reads the account from: returns the account last set, only
     * once, else a cancelled ApiException.
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        GoogleSignInAccount account = nextAccount;
        nextAccount = null;
        if (account != null) return Tasks.forResult(account);
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED, "Sign-in cancelled")));
    }
}
