package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for the Google Sign-In client (see GoogleSignIn). */
public class GoogleSignInClient {
    static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    private final Context context;

    GoogleSignInClient(Context context) {
        this.context = context;
    }

    /** The sign-in screen's intent; nothing here answers it, so the result is cancelled. */
    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN).setPackage(context.getPackageName());
    }

    /**
     * Completes at once, signing nothing out, unlike Play services.
     */
    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
