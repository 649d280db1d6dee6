/*
 * Holds a detail, a mode and the last hand parameter set. apply needs setParameter to have been
 * called first; it then passes mode, detail and parameter to q.c.
 */
package com.microsoft.clarity.mq;

/**
 * Applies one hand parameter to the hand effect of an applier, for the live camera or for photo
 * editing.
 */
public final class b {
    /** Where the effect is drawn. */
    public enum a implements com.microsoft.clarity.analytics.AnalyticsSession.Config {
        LIVE_CAM,
        PHOTO_EDITING
    }

    private final com.microsoft.clarity.is.d detail;
    private final a mode;
    /**
     * null until setParameter is called; each later call replaces it.
     */
    private com.microsoft.clarity.ur.a parameter;

    public b(com.microsoft.clarity.is.d detail, a mode) {
        this.detail = detail;
        this.mode = mode;
    }

    public void setParameter(com.microsoft.clarity.ur.a parameter) {
        this.parameter = parameter;
    }

    /** Applies the parameter set last; throws when none was set. */
    public void apply() {
        // Throws when setParameter was never called or was last given null.
        if (parameter == null) {
            throw new IllegalStateException("No hand parameter to apply.");
        }
        com.microsoft.clarity.rp.q.c("EffectApplier", "[apply] " + mode + " " + detail + " " + parameter);
    }
}
