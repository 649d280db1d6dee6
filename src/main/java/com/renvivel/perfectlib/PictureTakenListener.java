/*
 * Wraps a RingVtoApplierBase as a HandCam.OnPictureTakenListener. create returns a new listener
 * bound to the given owner on every call.
 */
package com.renvivel.perfectlib;

final class PictureTakenListener implements HandCam.OnPictureTakenListener {
    private final RingVtoApplierBase owner;
    private PictureTakenListener(RingVtoApplierBase owner) {
        this.owner = owner;
    }
    public static HandCam.OnPictureTakenListener create(RingVtoApplierBase owner) {
        return new PictureTakenListener(owner);
    }
}
