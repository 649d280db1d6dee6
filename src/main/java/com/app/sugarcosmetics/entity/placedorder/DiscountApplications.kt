/*
 * Parcels an applied discount as five nullable strings.
 */
package com.app.sugarcosmetics.entity.placedorder

import android.os.Parcel
import android.os.Parcelable

/** A discount applied to an order (a code or an automatic discount) and its value. */
data class DiscountApplications(
    val type: String? = null,
    val code: String? = null,
    val title: String? = null,
    val value: String? = null,
    val value_type: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The listOf order is the Parcel layout: type, code, title, value, value_type.
        // createFromParcel reads them back by position, so reordering either side silently swaps
        // fields.
        listOf(type, code, title, value, value_type).forEach { parcel.writeString(it) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DiscountApplications> {
        /**
         * Five readString calls, one for each written field; a null string comes back as null.
         */
        override fun createFromParcel(parcel: Parcel) = DiscountApplications(
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<DiscountApplications?> = arrayOfNulls(size)
    }
}
