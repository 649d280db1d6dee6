/*
 * Collects strings in events, which NailAnalytics.track appends to, and on end hands the feature,
 * config and events to rp.q.c as one line.
 */
package com.microsoft.clarity.analytics;

/**
 * One use of a try-on feature, from an apply to its end, counted for the SDK's usage report under
 * the feature and where it ran (Config: the live camera or photo editing, mq.b.a).
 */
public final class AnalyticsSession {
    /** Where a feature runs. */
    public interface Config {
    }

    final com.microsoft.clarity.feature.FeatureType feature;
    /**
     * Config declares no methods; only its toString reaches the line.
     */
    final Config config;
    final java.util.List<String> events = new java.util.ArrayList<>();

    public AnalyticsSession(com.microsoft.clarity.feature.FeatureType feature, Config config) {
        this.feature = feature;
        this.config = config;
    }

    /** Ends the session: its events go to the SDK's log of usage. */
    public void end() {
        // events is not cleared, so a second end repeats everything sent before.
        com.microsoft.clarity.rp.q.c("AnalyticsSession", feature + " " + config + " " + events);
    }
}
