/*
 * Holds an optional force-update flag and an optional minimum version, and moves them through an
 * Android Parcel. Both writing and reading use the same presence-tagged ints in the same order.
 */
package com.app.sugarcosmetics.entity.firebase

import android.os.Parcel
import android.os.Parcelable

data class FirebaseRemoteConfigObject(

        var force_update_required: Boolean? = null,
        var minimum_version: Int? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FirebaseRemoteConfigObject> {
        override fun createFromParcel(parcel: Parcel): FirebaseRemoteConfigObject {
            return FirebaseRemoteConfigObject(parcel)
        }

        override fun newArray(size: Int): Array<FirebaseRemoteConfigObject?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt()) {
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nothing follows the version, so a fully null object writes just 0, 0, while true with
     * version 5 writes 1, 1, 1, 5.
     */
    override fun writeToParcel(parcel: Parcel, type: Int) {
        if (force_update_required == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (force_update_required!!) 1 else 0)
        }
        if (minimum_version == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(minimum_version!!)
        }
    }
}
