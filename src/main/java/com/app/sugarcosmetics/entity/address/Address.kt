/*
 * Address holds a postal or contact address as nullable fields. It is sent as a SugarRequest and
 * passed between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * must handle the same fields in the same order. The nullable Booleans and id are written with an
 * int marker, while isCurrentLocation goes through writeValue.
 */
package com.app.sugarcosmetics.entity.address

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.sugar_customs.SugarRequest

/**
 * createFromParcel passes arguments by position, so reordering these properties means also
 * reordering the reads there; selected alone defaults to false.
 */
data class Address(
    var address1: String? = null,
    var address2: String? = null,
    var city: String? = null,
    var country: String? = null,
    var default: Boolean? = null,
    var first_name: String? = null,
    var last_name: String? = null,
    var phone: String? = null,
    var province: String? = null,
    var zip: String? = null,
    var company: String? = null,
    var country_code: String? = null,
    var country_name: String? = null,
    var id: Long? = null,
    var name: String? = null,
    var province_code: String? = null,
    var selected: Boolean? = false,
    var isCurrentLocation: Boolean? = null
) : SugarRequest(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address1)
        parcel.writeString(address2)
        parcel.writeString(city)
        parcel.writeString(country)
        // For example, default = true writes 1 then 1, false writes 1 then 0, and null writes only
        // 0, so the reader reads the second int only when the first is nonzero.
        default?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(first_name)
        parcel.writeString(last_name)
        parcel.writeString(phone)
        parcel.writeString(province)
        parcel.writeString(zip)
        parcel.writeString(company)
        parcel.writeString(country_code)
        parcel.writeString(country_name)
        // The id uses the same marker as default, so null is written as 0 with no long after it.
        id?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(name)
        parcel.writeString(province_code)
        selected?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        // writeValue records the value's type itself, so no separate marker is written, and the
        // reader must use readValue in this last position.
        parcel.writeValue(isCurrentLocation)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {
            // Nullable values are preceded by a presence flag (0 = null)
            return Address(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readValue(Boolean::class.java.classLoader) as Boolean?
            )
        }

        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }
}
