/*
 * Holds an optional force-update flag, an optional minimum version and optional title and message
 * texts, and moves them through an Android Parcel. The private constructor reached through CREATOR
 * must read exactly what writeToParcel writes, in the same order: flag, version, title, message.
 */
package com.app.sugarcosmetics.entity.firebase

import android.os.Parcel
import android.os.Parcelable

data class FirebaseRemoteAppUpdateObject(

        var force_update_required: Boolean? = null,
        var minimum_version: Int? = null,
        var title: String? = null,
        var message: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FirebaseRemoteAppUpdateObject> {
        override fun createFromParcel(parcel: Parcel): FirebaseRemoteAppUpdateObject {
            return FirebaseRemoteAppUpdateObject(parcel)
        }

        override fun newArray(size: Int): Array<FirebaseRemoteAppUpdateObject?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Kotlin evaluates these arguments left to right, which keeps the reads in write order. A null
     * flag consumes one int and a set flag consumes two.
     */
    private constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun describeContents(): Int {
        return 0
    }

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
        // The title is written before the message, and the constructor reads them back in that
        // order. Swapping either side would swap the two texts.
        parcel.writeString(title)
        parcel.writeString(message)
    }
}
