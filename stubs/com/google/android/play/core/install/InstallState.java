package com.google.android.play.core.install;

/** Stand-in for Play Core's install state (the store's download progress of an update). */
public class InstallState {
    private final int installStatus;

    public InstallState(int installStatus) {
        this.installStatus = installStatus;
    }

    public int installStatus() { return installStatus; }

    /**
     * Always 0, unlike Play Core, which reports download progress.
     */
    public long bytesDownloaded() { return 0L; }

    public long totalBytesToDownload() { return 0L; }
}
