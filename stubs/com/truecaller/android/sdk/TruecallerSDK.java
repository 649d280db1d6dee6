package com.truecaller.android.sdk;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the Truecaller one-tap SDK, which needs the Truecaller app and its servers: the SDK
 * is never usable here, and a profile request is answered as not available (the app falls back to
 * the OTP form).
 */
public class TruecallerSDK {
    private static final TruecallerSDK INSTANCE = new TruecallerSDK();
    private TruecallerSdkScope scope;

    public static void init(TruecallerSdkScope scope) {
        INSTANCE.scope = scope;
    }

    public static TruecallerSDK getInstance() {
        return INSTANCE;
    }

    public boolean isUsable() {
        // Always false here, whereas the real SDK answers true when its app is installed and
        // signed in.
        return false;
    }

    public void getUserProfile(Fragment fragment) {
        if (scope != null) scope.callback.onFailureProfileShared(new TrueError(TrueError.ERROR_TYPE_TRUECALLER_NOT_INSTALLED));
    }

    public boolean onActivityResultObtained(Activity activity, int requestCode, int resultCode, Intent data) {
        return false;
    }
}
