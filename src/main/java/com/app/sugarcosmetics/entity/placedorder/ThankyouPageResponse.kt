/*
 * Wraps an optional ThankyouResbody as a SugarResponse that Android can parcel. Writing puts a
 * flag and then, when the body exists, lets the body write its own fields into the same parcel.
 * Reading reverses this through ThankyouResbody.CREATOR.
 */
package com.app.sugarcosmetics.entity.placedorder

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.sugar_customs.SugarResponse

data class ThankyouPageResponse(
    val resbody: ThankyouResbody?,
) : SugarResponse(), Parcelable {
    // The body is stored as a presence flag (0/1) followed by its contents
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else ThankyouResbody.CREATOR.createFromParcel(parcel),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // With a null body this method writes only the int 0.
        if (resbody == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            resbody.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ThankyouPageResponse> {
        override fun createFromParcel(parcel: Parcel): ThankyouPageResponse {
            return ThankyouPageResponse(parcel)
        }

        override fun newArray(size: Int): Array<ThankyouPageResponse?> {
            return arrayOfNulls(size)
        }
    }
}
