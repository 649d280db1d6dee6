/*
 * Makes three nullable image strings Parcelable. writeToParcel writes them in declaration order,
 * and createFromParcel must read them back in that same order.
 */
package com.app.sugarcosmetics.entity.collection

import android.os.Parcel
import android.os.Parcelable

data class Tiles (

    val image_url: String?,
    val image_href: String?,
    val image_alt: String?
):Parcelable {
    companion object CREATOR : Parcelable.Creator<Tiles> {
        /**
         * readString returns null wherever writeString wrote null, so absent values stay absent
         * after the round trip.
         */
        override fun createFromParcel(parcel: Parcel): Tiles {
            return Tiles(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Tiles?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(image_url)
        out.writeString(image_href)
        out.writeString(image_alt)
    }
}
