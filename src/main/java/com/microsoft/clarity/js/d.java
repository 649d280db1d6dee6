/*
 * Keeps the locale and country codes in the preferences from hs.b.l(), and for each content kind
 * records the locale/country pair it was last synced under. d(), e() and f() compare that record
 * with the current pair, and k(), l() and m() write it after a sync. After g() or h() changes a
 * code, the checks report a change until each kind is synced again.
 */
package com.microsoft.clarity.js;

import java.util.Locale;

/**
 * The locale and country the app set for the SDK's content, and whether the stored content was
 * synced under another one. Content of one locale must not be mixed with another's, so after a
 * change each kind is cleared before its next sync.
 */
public final class d {
    private static final String LOCALE = "LOCALE_CODE";
    private static final String COUNTRY = "COUNTRY_CODE";
    private static final String LOOK_SYNCED = "LOOK_SYNCED_LOCALE";
    private static final String NAIL_LOOK_SYNCED = "NAIL_LOOK_SYNCED_LOCALE";
    private static final String SKU_SYNCED = "SKU_SYNCED_LOCALE";

    private d() {
    }

    /** The country code; the device's country until the app sets one. */
    public static String b() {
        return com.microsoft.clarity.hs.b.l().getString(COUNTRY, Locale.getDefault().getCountry());
    }

    /** The locale code, like en_US; the device's locale until the app sets one. */
    public static String c() {
        return com.microsoft.clarity.hs.b.l().getString(LOCALE, Locale.getDefault().toString());
    }

    /**
     * The pair is joined with a slash, for example "en_US/US" on an en_US device that still uses
     * its defaults.
     */
    private static String current() {
        return c() + "/" + b();
    }

    private static boolean changed(String key) {
        final String synced = com.microsoft.clarity.hs.b.l().getString(key, null);
        // A kind that was never synced has no record and reports no change. Example: after
        // h("fr_FR") the look record "en_US/US" no longer equals "fr_FR/US", so d() is true until
        // k() runs.
        return synced != null && !synced.equals(current());
    }

    /** Whether the stored looks belong to another locale or country. */
    public static boolean d() {
        return changed(LOOK_SYNCED);
    }

    /** Whether the stored nail looks belong to another locale or country. */
    public static boolean e() {
        return changed(NAIL_LOOK_SYNCED);
    }

    /** Whether the stored SKUs belong to another locale or country. */
    public static boolean f() {
        return changed(SKU_SYNCED);
    }

    public static void g(String countryCode) {
        // commit() blocks until the value is stored, so a check that runs next sees the new code.
        com.microsoft.clarity.hs.b.l().edit().putString(COUNTRY, countryCode).commit();
    }

    public static void h(String localeCode) {
        com.microsoft.clarity.hs.b.l().edit().putString(LOCALE, localeCode).commit();
    }

    /** Adds the locale parameter under the given name. */
    public static void j(com.microsoft.clarity.rp.n params, String name) {
        // The locale goes under the caller's name, but the country always goes under "country".
        params.a(name, c());
        params.a("country", b());
    }

    /** The looks are synced under the current locale. */
    public static void k() {
        com.microsoft.clarity.hs.b.l().edit().putString(LOOK_SYNCED, current()).commit();
    }

    /** The nail looks are synced under the current locale. */
    public static void l() {
        com.microsoft.clarity.hs.b.l().edit().putString(NAIL_LOOK_SYNCED, current()).commit();
    }

    /** The SKUs are synced under the current locale. */
    public static void m() {
        com.microsoft.clarity.hs.b.l().edit().putString(SKU_SYNCED, current()).commit();
    }
}
