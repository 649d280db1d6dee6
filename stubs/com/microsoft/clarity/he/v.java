package com.microsoft.clarity.he;

import androidx.fragment.app.Fragment;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.microsoft.clarity.id.l;

import java.util.Collection;

/**
 * LoginManager of the Facebook stand-in under its obfuscated name: j.c() / c() = getInstance, A =
 * registerCallback, u = logIn, w = logOut.
 */
public class v extends LoginManager {
    private static final v INSTANCE = new v();
    public static final Companion j = new Companion();

    public static final class Companion {
        public v c() {
            return INSTANCE;
        }
    }

    public static v c() {
        return INSTANCE;
    }

    public void A(CallbackManager callbackManager, l<w> callback) {
        registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                callback.onSuccess(new w(result.getAccessToken()));
            }

            @Override
            public void onCancel() {
                callback.a();
            }

            @Override
            public void onError(FacebookException error) {
                callback.b(error);
            }
        });
    }

    public void u(Fragment fragment, Collection<String> permissions) {
        logIn(fragment, permissions);
    }

    public void w() {
        logOut();
    }
}
