/*
 * Describes one look with an id, label, image and redirect URL, which Gson fills from JSON and
 * which is passed between Android components as a Parcel. The id carries a presence marker so that
 * null survives the round trip, while writeString and readString pass null strings through
 * directly.
 */
package com.app.sugarcosmetics.entity.Vto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class vtolookItem(
    val look_id: Int? = null,
    val label: String? = null,
    val image: String? = null,
    @SerializedName("redirect_url")
    val redirectUrl: String? = null
) :
    Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // 0 when absent, otherwise 1 followed by the id
        out.writeInt(look_id?.also { out.writeInt(1) } ?: 0)
        out.writeString(label)
        out.writeString(image)
        out.writeString(redirectUrl)
    }

    companion object CREATOR : Parcelable.Creator<vtolookItem> {
        /**
         * Reads the marker and optional id, then label, image and redirectUrl, matching the write
         * order.
         */
        override fun createFromParcel(parcel: Parcel): vtolookItem = vtolookItem(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<vtolookItem?> = arrayOfNulls(size)
    }
}
