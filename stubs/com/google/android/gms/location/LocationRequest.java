package com.google.android.gms.location;

/** Stand-in for Play services' LocationRequest (there is no location service here): holds what was asked. */
public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private int priority = 102;
    /**
     * Starts at 0, unlike Play services, whose create() defaults the interval to one hour.
     */
    private long interval;
    private long fastestInterval;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public LocationRequest g2(int priority) {
        return setPriority(priority);
    }

    public LocationRequest e2(long interval) {
        this.interval = interval;
        return this;
    }

    public LocationRequest d2(long fastestInterval) {
        this.fastestInterval = fastestInterval;
        return this;
    }

    public int getPriority() {
        return priority;
    }
}
