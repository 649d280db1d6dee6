package com.webengage.sdk.android;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Stand-in for WebEngage's analytics: screens and events are listed in memory. */
public class Analytics {
    public final List<String> screens = new ArrayList<>();
    public final List<String> events = new ArrayList<>();

    public void screenNavigated(String screenName) { screens.add(screenName); }

    public void track(String eventName) { events.add(eventName); }

    /**
     * Attributes are dropped here, whereas WebEngage sends them along.
     */
    public void track(String eventName, Map<String, ?> attributes) { events.add(eventName); }
}
