package com.webengage.sdk.android;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for WebEngage's user profile: the attributes are kept in memory. */
public class User {
    public final Map<String, Object> attributes = new HashMap<>();
    private String cuid;

    /**
     * Only the id is kept here; WebEngage also syncs the profile.
     */
    public void login(String id) { cuid = id; }

    public void logout() { cuid = null; }

    public String getCuid() { return cuid; }

    public void setFirstName(String v) { attributes.put("first_name", v); }

    public void setLastName(String v) { attributes.put("last_name", v); }

    public void setEmail(String v) { attributes.put("email", v); }

    public void setPhoneNumber(String v) { attributes.put("phone", v); }

    public void setAttribute(String key, Object value) { attributes.put(key, value); }
}
