/*
 * Holds four optional location strings and moves them through a Parcel. The Parcel keeps values by
 * position, not by name, so writeToParcel and createFromParcel must use the same field order.
 */
package com.app.sugarcosmetics.entity.address

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PincodeResponseBody(
    var pincode: String? = null,
    var city: String? = null,
    var province: String? = null,
    var country: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return  0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Write order is pincode, city, province, country; swapping two lines here without
        // changing createFromParcel would silently swap those fields.
        dest.writeString(pincode)
        dest.writeString(city)
        dest.writeString(province)
        dest.writeString(country)
    }
    companion object CREATOR : Parcelable.Creator<PincodeResponseBody> {
        override fun createFromParcel(parcel: Parcel): PincodeResponseBody {
            // Kotlin evaluates arguments left to right, so the four reads fill the parameters in
            // declaration order; a null string comes back as null.
            return PincodeResponseBody(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<PincodeResponseBody?> {
            return arrayOfNulls(size)
        }
    }
}
