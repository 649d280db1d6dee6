/*
 * Holds a nullable customer id and email and carries them through Android parcels. The secondary
 * constructor reads the two strings back in the same order that writeToParcel writes them.
 */
package com.app.sugarcosmetics.entity.otp

import android.os.Parcel
import android.os.Parcelable

data class CustomerData(
    val id: String?,
    val email: String?
) : Parcelable {
    /**
     * Reads id and then email. If this order differed from the writes, the two fields would be
     * swapped.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(email)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomerData> = object : Parcelable.Creator<CustomerData> {
            override fun createFromParcel(source: Parcel): CustomerData = CustomerData(source)
            override fun newArray(size: Int): Array<CustomerData?> = arrayOfNulls(size)
        }
    }
}
