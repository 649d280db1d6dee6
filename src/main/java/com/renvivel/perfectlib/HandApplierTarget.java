package com.renvivel.perfectlib;

import com.renvivel.annotation.proguard.Keep;
import com.renvivel.annotation.proguard.KeepPublicClassMembers;

/**
 * What a hand applier (nail, ring, watch, bracelet) draws on: the live {@link HandCam} or a
 * {@link PhotoHandAr} photo.
 */
@Keep
@KeepPublicClassMembers
public interface HandApplierTarget {
}
