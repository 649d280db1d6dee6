package com.webengage.sdk.android;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the WebEngage engagement SDK (push campaigns, user profile, screen analytics): it
 * keeps what the app hands it in memory, so a run or a test can see it. Nothing leaves the device.
 */
public class WebEngage {
    private static final WebEngage INSTANCE = new WebEngage();
    private final User user = new User();
    private final Analytics analytics = new Analytics();
    private String registrationId;
    /** The push payloads handed over to be shown, in order. */
    public final List<Map<String, String>> received = new ArrayList<>();

    public static WebEngage get() { return INSTANCE; }

    public User user() { return user; }

    public Analytics analytics() { return analytics; }

    /**
     * Only records the payload, whereas WebEngage renders it as a notification.
     */
    public void receive(Map<String, String> data) { received.add(data); }

    public void setRegistrationID(String id) { registrationId = id; }

    public String getRegistrationID() { return registrationId; }
}
