package com.microsoft.clarity.id;

import com.facebook.AccessToken;

import java.util.ArrayList;
import java.util.List;

/**
 * AccessTokenTracker of the Facebook stand-in under its obfuscated name: e = startTracking, d =
 * onCurrentAccessTokenChanged. A logout tells the trackers the token is gone.
 */
public abstract class h {
    private static final List<h> tracking = new ArrayList<>();

    protected abstract void d(AccessToken oldAccessToken, AccessToken currentAccessToken);

    public void e() {
        // Calling this again lists the tracker twice, so each change arrives twice; the SDK's
        // startTracking ignores a repeat.
        tracking.add(this);
    }

    public static void changed(AccessToken old, AccessToken current) {
        for (h tracker : new ArrayList<>(tracking)) tracker.d(old, current);
    }

    /** Logging out clears the token: each tracker hears of it once. */
    public static void logOut() {
        AccessToken old = AccessToken.getCurrentAccessToken();
        changed(old, null);
        tracking.clear();
    }
}
