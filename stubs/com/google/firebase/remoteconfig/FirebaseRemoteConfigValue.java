package com.google.firebase.remoteconfig;

/**
 * Stand-in for a Remote Config value; a() b() c() are asString() asLong() asBoolean() under the
 * names the app calls them by. A missing key reads as "", 0 and false, as in the SDK.
 */
public class FirebaseRemoteConfigValue {
    private final String value;

    FirebaseRemoteConfigValue(String value) { this.value = value == null ? "" : value; }

    public String asString() { return value; }

    /**
     * Unparsable text gives 0; Firebase throws.
     */
    public long asLong() {
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public double asDouble() {
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0d;
        }
    }

    /**
     * Other text is false, where Firebase throws; Firebase also takes t and y as true.
     */
    public boolean asBoolean() {
        String v = value.trim().toLowerCase();
        return v.equals("true") || v.equals("1") || v.equals("yes") || v.equals("on");
    }

    public String a() { return asString(); }

    public long b() { return asLong(); }

    public boolean c() { return asBoolean(); }

    @Override
    public String toString() { return value; }
}
