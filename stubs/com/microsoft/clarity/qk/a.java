package com.microsoft.clarity.qk;

/**
 * Stand-in for Play Core's AppUpdateInfo: c() is updateAvailability() (1 not available, 2
 * available, 3 developer-triggered update in progress), a(type) isUpdateTypeAllowed(type).
 */
public class a {
    private final int updateAvailability;

    public a(int updateAvailability) {
        this.updateAvailability = updateAvailability;
    }

    public int c() { return updateAvailability; }

    /**
     * Ignores updateType, whereas Play Core checks the given type separately.
     */
    public boolean a(int updateType) { return updateAvailability == 2; }
}
