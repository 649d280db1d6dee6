/*
 * Carries four optional strings, including a show flag kept as text rather than a boolean, and
 * makes them Parcelable.
 */
package com.app.sugarcosmetics.entity.firebase

import android.os.Parcel
import android.os.Parcelable

data class FirebaseSugarSplash(
    val splashlink: String? = null,
    val version: String? = null,
    val shouldShow: String? = null,
    val splashJson: String? = null,
    ) : Parcelable {
    /**
     * Reads the strings in writeToParcel's order, so adding or moving a field on one side only
     * shifts later values into the wrong properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(splashlink)
        parcel.writeString(version)
        parcel.writeString(shouldShow)
        parcel.writeString(splashJson)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FirebaseSugarSplash> {
        override fun createFromParcel(parcel: Parcel): FirebaseSugarSplash {
            return FirebaseSugarSplash(parcel)
        }

        override fun newArray(size: Int): Array<FirebaseSugarSplash?> {
            return arrayOfNulls(size)
        }
    }
}
