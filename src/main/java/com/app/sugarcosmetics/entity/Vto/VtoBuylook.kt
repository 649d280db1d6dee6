/*
 * Carries a title and image URL and flattens them into an Android Parcel; writeToParcel and
 * createFromParcel must keep the two strings in the same order.
 */
package com.app.sugarcosmetics.entity.Vto

import android.os.Parcel
import android.os.Parcelable

data class VtoBuylook(
    val title: String? = null,
    val image_url: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(image_url)
    }

    companion object CREATOR : Parcelable.Creator<VtoBuylook> {
        override fun createFromParcel(parcel: Parcel): VtoBuylook {
            // Arguments are read left to right, so title comes first and then image_url.
            return VtoBuylook(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VtoBuylook?> {
            return arrayOfNulls(size)
        }
    }
}
