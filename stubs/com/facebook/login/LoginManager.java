package com.facebook.login;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for Facebook Login, which needs the Facebook app or site: every login answers
 * cancelled to the registered callbacks, and logging out clears the (always empty) token.
 */
public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    private final List<FacebookCallback<LoginResult>> callbacks = new ArrayList<>();

    protected LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        // The callback manager is ignored and callbacks accumulate on the singleton, so a login
        // cancels every callback ever registered; the SDK answers through the callback manager
        // instead.
        INSTANCE.callbacks.add(callback);
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        cancelled();
    }

    /** logInWithReadPermissions under its obfuscated name. */
    public void t(Activity activity, Collection<String> permissions) {
        logInWithReadPermissions(activity, permissions);
    }

    public void logIn(Fragment fragment, Collection<String> permissions) {
        cancelled();
    }

    private void cancelled() {
        for (FacebookCallback<LoginResult> callback : new ArrayList<>(INSTANCE.callbacks)) callback.onCancel();
    }

    public void logOut() {
        com.microsoft.clarity.id.h.logOut();
    }
}
