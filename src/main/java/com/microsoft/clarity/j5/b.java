package com.microsoft.clarity.j5;

import android.content.Context;

import com.app.sugarcosmetics.local_storage.SugarPreferences;
import com.app.sugarcosmetics.local_storage.SugarPreferencesUser;
import com.app.sugarcosmetics.local_storage.UserObject;

import java.util.UUID;

/**
 * The user session: the customer id and token of the stored user, kept in memory once loaded.
 * m() asks whether someone is logged in and answers through the callback a.
 */
public class b {
    private static String customerId;
    private static String token;
    private static final String deviceId = UUID.randomUUID().toString();

    /** Login callback: k() when nobody is logged in, w() with the token when someone is. */
    public interface a {
        void k(String authToken);

        void w(String authToken);

        static String c() { return b.c(); }

        static String d() { return b.d(); }

        static String e(Context context) { return b.e(context); }

        static void h(Context context) { b.h(context); }

        static void n(Context context) { b.n(context); }

        static void m(Context context, a callback) { b.m(context, callback); }
    }

    /** The logged-in customer's id, or null. */
    public static String c() { return customerId; }

    /** The session token, or null. */
    public static String b() { return token; }

    public static void l(String sessionToken) { token = sessionToken; }

    /** This install's id, made once a process. */
    public static String d() { return deviceId; }

    /** The stored customer's e-mail, or null. */
    public static String e(Context context) {
        UserObject user = SugarPreferences.INSTANCE.getUserObject(context);
        return user != null ? user.getEmail() : null;
    }

    /** Forgets the session in memory (the stored user is no longer valid). */
    public static void h(Context context) {
        customerId = null;
        token = null;
    }

    /** Logs out: removes the stored user and tokens, then forgets the session. */
    public static void i(Context context) {
        SugarPreferences.INSTANCE.deleteUserObject(context);
        SugarPreferencesUser.INSTANCE.deleteUserObject(context);
        h(context);
    }

    /** Starts a logout: the session is dropped before the server is told. */
    public static void k(Context context) { h(context); }

    /** Loads the session from the stored user and token. */
    public static void n(Context context) {
        customerId = SugarPreferences.INSTANCE.getTypeBaseCustomerId(context);
        token = SugarPreferences.INSTANCE.getToken(context);
    }

    /** A callback for m(context, callback) that runs the block once the session is checked, logged in or not. */
    public static a whenChecked(kotlin.jvm.functions.Function0<kotlin.Unit> block) {
        return new a() {
            @Override public void k(String authToken) { block.invoke(); }
            @Override public void w(String authToken) { block.invoke(); }
        };
    }

    public static void m(Context context, a callback) {
        if (callback == null) return;
        if (SugarPreferences.INSTANCE.isUserLoggedIn(context)) {
            n(context);
            callback.w(token);
        } else {
            callback.k(token);
        }
    }
}
