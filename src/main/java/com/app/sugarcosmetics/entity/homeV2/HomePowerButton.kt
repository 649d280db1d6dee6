/*
 * Carries a home-screen button's type, url and image address as nullable strings, and packs them
 * into a Parcel and back.
 */
package com.app.sugarcosmetics.entity.homeV2

import android.os.Parcel
import android.os.Parcelable

data class HomePowerButton(
    val type: String? = null,
    val url: String? = null,
    val imageUrl: String? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(type)
        out.writeString(url)
        out.writeString(imageUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<HomePowerButton> {
        override fun createFromParcel(parcel: Parcel): HomePowerButton {
            // Reads the three strings in the order writeToParcel wrote them; changing either order
            // would swap type, url and imageUrl.
            return HomePowerButton(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HomePowerButton?> {
            return arrayOfNulls(size)
        }
    }
}
