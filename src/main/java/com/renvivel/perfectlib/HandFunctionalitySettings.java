/*
 * Holds eight immutable flags, one live and one photo flag each for nail, ring, watch and
 * bracelet. The no-argument constructor sets every flag to false. The other constructor reads each
 * flag from an hs.b lookup under a fixed key and passes true as the second argument of every
 * lookup. toString reports the flags under their field names, in the order the constructors assign
 * them.
 */
package com.renvivel.perfectlib;

final class HandFunctionalitySettings {
    public final boolean isBraceletLiveEnabled;
    public final boolean isBraceletPhotoEnabled;
    public final boolean isNailLiveEnabled;
    public final boolean isNailPhotoEnabled;
    public final boolean isRingLiveEnabled;
    public final boolean isRingPhotoEnabled;
    public final boolean isWatchLiveEnabled;
    public final boolean isWatchPhotoEnabled;

    /**
     * Produces an instance with every feature flag off, without consulting any settings source.
     */
    HandFunctionalitySettings() {
        this.isNailLiveEnabled = false;
        this.isNailPhotoEnabled = false;
        this.isRingLiveEnabled = false;
        this.isRingPhotoEnabled = false;
        this.isWatchLiveEnabled = false;
        this.isWatchPhotoEnabled = false;
        this.isBraceletLiveEnabled = false;
        this.isBraceletPhotoEnabled = false;
    }

    /**
     * Each key is read only once, here; the fields are final, so a later change in the source does
     * not reach an existing instance and a new one must be built.
     */
    HandFunctionalitySettings(com.microsoft.clarity.hs.b settings) {
        this.isNailLiveEnabled = settings.getBoolean("4dc308f1-eada-4e49-aa1e-0b3bfd3d509e", true);
        this.isNailPhotoEnabled = settings.getBoolean("25f91c6e-7522-4294-8a86-c2349ecfa982", true);
        this.isRingLiveEnabled = settings.getBoolean("adbd8b48-5bcb-465b-9079-c0ad816007b5", true);
        this.isRingPhotoEnabled = settings.getBoolean("ca796e8e-5512-43a9-baa7-8cfafb16051c", true);
        this.isWatchLiveEnabled = settings.getBoolean("9fb8b2f9-c36b-4bdf-ae05-ba0ac6a4eeea", true);
        this.isWatchPhotoEnabled = settings.getBoolean("05b09271-4b74-40f1-8281-752cee3036c2", true);
        this.isBraceletLiveEnabled = settings.getBoolean("6e526351-5032-48d2-8f3e-961c82d8af39", true);
        this.isBraceletPhotoEnabled = settings.getBoolean("8a4482f9-6238-4c9d-a238-14fca3e7abab", true);
    }

    @Override
    public final String toString() {
        // The label passed is HandFunctionalities rather than the class name, followed by one
        // entry per flag.
        return com.microsoft.clarity.os.c.d("HandFunctionalities").f("isNailLiveEnabled", this.isNailLiveEnabled).f("isNailPhotoEnabled", this.isNailPhotoEnabled).f("isRingLiveEnabled", this.isRingLiveEnabled).f("isRingPhotoEnabled", this.isRingPhotoEnabled).f("isWatchLiveEnabled", this.isWatchLiveEnabled).f("isWatchPhotoEnabled", this.isWatchPhotoEnabled).f("isBraceletLiveEnabled", this.isBraceletLiveEnabled).f("isBraceletPhotoEnabled", this.isBraceletPhotoEnabled).toString();
    }
}
