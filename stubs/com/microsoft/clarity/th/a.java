package com.microsoft.clarity.th;

import android.app.Activity;

import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.auth.api.identity.SignInClient;

/** Identity under its obfuscated name: a = getSignInClient. */
public final class a {
    private a() {
    }

    public static SignInClient a(Activity activity) {
        return Identity.getSignInClient(activity);
    }
}
