/*
 * An immutable pair of name and color-set GUID whose constructors turn null into the empty string,
 * so neither getter returns null.
 */
package com.microsoft.clarity.hq;

/**
 * Name and color set of a pattern group's info or detail.
 */
public final class d {
    private final String name;
    private final String colorSetGuid;

    public d() {
        this("", "");
    }

    public d(String name, String colorSetGuid) {
        this.name = name == null ? "" : name;
        this.colorSetGuid = colorSetGuid == null ? "" : colorSetGuid;
    }

    /** The name. */
    public String f() {
        return name;
    }

    /**
     * Returns the same value as f().
     */
    public String getName() {
        return name;
    }

    public String getColorSetGuid() {
        return colorSetGuid;
    }

    @Override
    public String toString() {
        // For example, d("Rose", null) prints ColorSet{name=Rose, colorSetGuid=}.
        return "ColorSet{name=" + name + ", colorSetGuid=" + colorSetGuid + "}";
    }
}
