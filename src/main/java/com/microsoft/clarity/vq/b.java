/*
 * Wraps one JSON object and reads most fields on demand with defaults, so a missing key gives an
 * empty string, 0 or false instead of an exception. Only lastModified and the reference element
 * ids are parsed, once, in the constructor, which therefore throws on a malformed time or an
 * element without id. toString returns the wrapped JSON text, which vq.a stores and later feeds
 * back to this constructor.
 */
package com.microsoft.clarity.vq;

import android.net.Uri;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The server's metadata of a look or a look's reference element: where its content is
 * downloaded, its names and status, and when it last changed.
 */
public final class b {
    /**
     * Kept by reference, so later changes to this object show in every getter except t() and r(),
     * which were fixed at construction.
     */
    private final JSONObject json;
    private final long lastModified;
    private final List<a> referenceElements;

    public b(JSONObject json) throws JSONException, ParseException {
        this.json = json;
        final String modified = json.optString("lastModified", "");
        // An absent or empty value becomes 0; any other value must parse, or the constructor
        // throws.
        this.lastModified = modified.isEmpty() ? 0L : parseTime(modified);
        final JSONArray elements = json.optJSONArray("referenceElements");
        // Without the array, r() gives an immutable empty list; with it, r() gives the mutable
        // list built here, and every caller shares that same list.
        if (elements == null) {
            referenceElements = Collections.emptyList();
        } else {
            final List<a> list = new ArrayList<>(elements.length());
            for (int i = 0; i < elements.length(); i++) {
                // An entry that is not an object, or that lacks id, throws JSONException and fails
                // the whole constructor.
                list.add(new a(elements.getJSONObject(i).getString("id")));
            }
            referenceElements = list;
        }
    }

    private static long parseTime(String value) throws ParseException {
        try {
            // A numeric string such as "1500" returns 1500 directly, and only values that are not
            // numbers reach the date pattern.
            return Long.parseLong(value);
        } catch (NumberFormatException notANumber) {
            final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            // The quoted Z is matched as a plain letter, not read as an offset, so the zone is set
            // here to read the time as UTC.
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            return format.parse(value).getTime();
        }
    }

    /** Whether the server marked the look deleted. */
    public static boolean g(b look) {
        return look.json.optBoolean("isDeleted", false);
    }

    /** The address of the look's content. */
    public String c() {
        return json.optString("downloadUrl", "");
    }

    /** The look GUID. */
    public String d() {
        return json.optString("guid", "");
    }

    /** The key the look is stored under. */
    public String e() {
        // Delegates to d(), so the storage key and the GUID can't differ.
        return d();
    }

    /** The server's type name: Look, NailLook, or the kind of a reference element. */
    public String h() {
        return json.optString("type", "");
    }

    /** The look kind. */
    public com.microsoft.clarity.uq.d.b i() {
        return com.microsoft.clarity.uq.d.b.c(h());
    }

    /** The id the look's content is filed under. */
    public String j() {
        // Without an id key the GUID is used, so {"guid":"g1"} gives g1.
        return json.optString("id", d());
    }

    public String k() {
        return json.optString("name", "");
    }

    public String l() {
        return json.optString("description", "");
    }

    public String m() {
        return json.optString("thumbnail", "");
    }

    public Uri n() {
        return Uri.parse(c());
    }

    /** The status: 0 available, 1 not found, 2 not supported. */
    public int o() {
        return json.optInt("statusCode", 0);
    }

    /** The content version of the look. */
    public String p() {
        return json.optString("version", "");
    }

    /** The reference elements the look uses. */
    public List<a> r() {
        return referenceElements;
    }

    /** When the server last changed the look. */
    public long t() {
        return lastModified;
    }

    @Override
    public String toString() {
        return json.toString();
    }

    /** A reference element of a look, by its id. */
    public static final class a {
        /**
         * The element id exactly as read from the JSON, set once by the package-private
         * constructor.
         */
        public final String b;

        a(String id) {
            this.b = id;
        }
    }
}
