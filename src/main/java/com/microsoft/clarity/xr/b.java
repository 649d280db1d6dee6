/*
 * Holds one configuration as seven strings in a_6, which starts out all empty. e() puts in the
 * default, f() reads a JSON file over it, and i() hands its server address to NetworkManager. e or
 * f must therefore run before i, or requests get "" as their domain. c() tells whether platform,
 * product and version are all set.
 */
package com.microsoft.clarity.xr;

import android.text.TextUtils;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The SDK's configuration: who it tells the content server it is, and where that server is. The
 * app may give a JSON configuration file (Configuration.Builder.setConfigFile); otherwise the
 * default applies, whose server address comes from the system property "perfectlib.domain".
 */
public final class b {
    /** The configuration in force. */
    public static volatile b a_6 = new b("", "", "", "", "", "", "");

    /** Id of the usage-event tracker. */
    public final String a;
    /** Domain of the usage-event tracker. */
    public final String b;
    /** Platform parameter of requests. */
    public final String d;
    /** Product parameter of requests. */
    public final String e;
    /** Version parameter of requests. */
    public final String f;
    /** Version type parameter of requests. */
    public final String g;
    /** Address of the content server. */
    public final String h;

    /**
     * Package-private, so only this package builds configurations.
     */
    b(String a, String b, String d, String e, String f, String g, String h) {
        this.a = a;
        this.b = b;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    /**
     * Whether the configuration names the SDK to the server.
     */
    public boolean c() {
        // The starting configuration fails this check; the default passes when
        // PerfectLib.getVersion() is non-empty.
        return !TextUtils.isEmpty(d) && !TextUtils.isEmpty(e) && !TextUtils.isEmpty(f);
    }

    /**
     * Loads the default configuration.
     */
    public static void e() {
        // The domain is "" when the system property is unset.
        a_6 = new b("", "", "Android", "PerfectLib", com.renvivel.perfectlib.PerfectLib.getVersion(), "SDK",
                System.getProperty("perfectlib.domain", ""));
    }

    /**
     * Loads the configuration file, from the app's assets or from the file system. Keys missing
     * from the file take the default values.
     */
    public static void f(boolean isAssets, String path) throws IOException {
        // e runs first, so every missing key gets the default. If the file then fails to open or
        // parse, a_6 stays the default rather than the configuration in force before.
        e();
        final b defaults = a_6;
        final JSONObject json;
        try (InputStream in = isAssets ? com.microsoft.clarity.cp.a.d().getAssets().open(path) : new FileInputStream(path)) {
            // The whole file is read as UTF-8 text before any parsing.
            final StringBuilder text = new StringBuilder();
            final BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                text.append(line).append('\n');
            }
            json = new JSONObject(text.toString());
        } catch (org.json.JSONException e) {
            // A file that is not JSON surfaces as an IOException naming the path, the same type a
            // missing file throws.
            throw new IOException("configuration file " + path + " is not JSON", e);
        }
        // optString falls back key by key; for example, a file with only "domain" keeps every
        // default except the server address.
        a_6 = new b(json.optString("eventTrackerId", defaults.a), json.optString("eventTrackerDomain", defaults.b),
                json.optString("platform", defaults.d), json.optString("product", defaults.e),
                json.optString("version", defaults.f), json.optString("versionType", defaults.g),
                json.optString("domain", defaults.h));
    }

    /**
     * Puts the configuration in force: requests go to its server from now on.
     */
    public static void i() {
        com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.NetworkManager.setUriDomain(a_6.h);
    }
}
