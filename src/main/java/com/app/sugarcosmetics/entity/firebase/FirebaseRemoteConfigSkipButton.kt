/*
 * Holds an optional login-on-launch flag, an optional display count and three optional texts, and
 * moves them through an Android Parcel. writeToParcel writes the flag, count, url, title and
 * description in that order, and the private constructor behind CREATOR reads them in the same
 * order, so adding a field means changing both at the same position.
 */
package com.app.sugarcosmetics.entity.firebase

import android.os.Parcel
import android.os.Parcelable

data class FirebaseRemoteConfigSkipButton(

        var show_login_on_launch: Boolean?,
        var display_count: Int?,
        var url: String?,
        var title: String?,
        var description: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FirebaseRemoteConfigSkipButton> {
        override fun createFromParcel(parcel: Parcel): FirebaseRemoteConfigSkipButton {
            return FirebaseRemoteConfigSkipButton(parcel)
        }

        override fun newArray(size: Int): Array<FirebaseRemoteConfigSkipButton?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A presence int of 0 yields null without reading a value. So a null count costs one int, and
     * a count of 3 costs two ints (1, 3).
     */
    private constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, type: Int) {
        if (show_login_on_launch == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (show_login_on_launch!!) 1 else 0)
        }
        if (display_count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(display_count!!)
        }
        // The three strings need no presence int because writeString and readString carry null
        // themselves.
        parcel.writeString(url)
        parcel.writeString(title)
        parcel.writeString(description)
    }
}
