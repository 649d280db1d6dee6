/*
 * Serves only as a holder for the Priority enum; the private constructor blocks instances.
 */
package com.microsoft.clarity.download;

/** A content download of the try-on SDK; its priority in the download queue. */
public final class DownloadTask {
    private DownloadTask() {
    }

    public enum Priority {
        LOW,
        NORMAL
    }
}
