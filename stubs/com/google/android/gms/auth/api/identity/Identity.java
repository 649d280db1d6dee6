package com.google.android.gms.auth.api.identity;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the Identity API's phone-number hint (Play services), which needs Play services on
 * a device: no hint is offered, so the customer types the number.
 */
public final class Identity {
    private Identity() {
    }

    public static SignInClient getSignInClient(Activity activity) {
        return new SignInClient();
    }

    public static SignInClient getSignInClient(Context context) {
        return new SignInClient();
    }
}
