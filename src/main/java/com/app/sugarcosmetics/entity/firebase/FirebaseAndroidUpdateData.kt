/*
 * Holds an optional force-update flag, an optional minimum version and an optional message, and
 * moves them through an Android Parcel. writeToParcel flattens the fields in a fixed order, and
 * the private constructor reached through CREATOR reads them back in that same order, so the two
 * must always change together.
 */
package com.app.sugarcosmetics.entity.firebase

import android.os.Parcel
import android.os.Parcelable

data class FirebaseAndroidUpdateData(

        var force_update_required: Boolean? = null,
        var minimum_version: Int? = null,
        var update_msg: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FirebaseAndroidUpdateData> {
        override fun createFromParcel(parcel: Parcel): FirebaseAndroidUpdateData {
            return FirebaseAndroidUpdateData(parcel)
        }

        override fun newArray(size: Int): Array<FirebaseAndroidUpdateData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each nullable primitive arrives as a presence int followed by its value: 0 means null and no
     * value is read. For example, false with no version arrives as 1, 0, 0.
     */
    private constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt(),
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
        parcel.writeString(update_msg)
    }
}
