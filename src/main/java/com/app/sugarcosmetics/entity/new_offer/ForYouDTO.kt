/*
 * A single offer made of six nullable strings, written to and read from a Parcel in one fixed
 * order. BodyDTO calls these methods directly for each non-null element of its for_you list.
 */
package com.app.sugarcosmetics.entity.new_offer

import android.os.Parcel
import android.os.Parcelable

data class ForYouDTO(
        var title: String?,
        var code: String?,
        var description: String?,
        var tnc: String?,
        var offers_img_url: String?,
        var offers_alink_url: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    )
    companion object CREATOR : Parcelable.Creator<ForYouDTO> {
        override fun createFromParcel(parcel: Parcel): ForYouDTO = ForYouDTO(parcel)
        override fun newArray(size: Int): Array<ForYouDTO?> = arrayOfNulls(size)
    }
    override fun describeContents(): Int = 0
    /**
     * Strings are written in constructor-parameter order. Reordering either side shifts every
     * field that is read after the change.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(code)
        dest.writeString(description)
        dest.writeString(tnc)
        dest.writeString(offers_img_url)
        dest.writeString(offers_alink_url)
    }
}
