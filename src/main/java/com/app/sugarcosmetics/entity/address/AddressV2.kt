/*
 * Holds one address as a request body that can also be passed between Android components through a
 * Parcel. The Parcel constructor reads values back in exactly the order writeToParcel writes them,
 * and CREATOR hands that constructor to the framework. Adding, removing or reordering a field
 * therefore means changing both lists together. Each nullable Boolean is encoded as a presence int
 * followed by a value int.
 */
package com.app.sugarcosmetics.entity.address

import android.os.Parcel
import android.os.Parcelable

import com.app.sugarcosmetics.sugar_customs.SugarRequest

data class AddressV2(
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
        var id: String? = null,
        var name: String? = null,
        var province_code: String? = null,
        var selected: Boolean? = false,
        var email :String? = null,
        var phone_no: String?= null,
        var platform: String?= null,
        var riskFlag: String? = null,
        var isCOD: String? = "true"

) :
        SugarRequest(), Parcelable {
    /**
     * Arguments map to constructor parameters by position. The fifth and seventeenth decode the
     * two-int Boolean form: ints 1 then 0 give false, and a single 0 gives null.
     */
    constructor(parcel: Parcel) : this(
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
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address1)
        parcel.writeString(address2)
        parcel.writeString(city)
        parcel.writeString(country)
        // Writes a lone 0 for null, or 1 followed by 1 or 0 for true or false, so the reader
        // consumes one or two ints depending on the first.
        if (default == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (default!!) 1 else 0)
        }
        parcel.writeString(first_name)
        parcel.writeString(last_name)
        parcel.writeString(phone)
        parcel.writeString(province)
        parcel.writeString(zip)
        parcel.writeString(company)
        parcel.writeString(country_code)
        parcel.writeString(country_name)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(province_code)
        // selected defaults to false, so it normally writes 1 then 0 unless it has been set to
        // null.
        if (selected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (selected!!) 1 else 0)
        }
        parcel.writeString(email)
        parcel.writeString(phone_no)
        parcel.writeString(platform)
        parcel.writeString(riskFlag)
        // isCOD is written last and read last. It is a String that defaults to "true", not a
        // Boolean.
        parcel.writeString(isCOD)

    }

    /**
     * The name CREATOR is what the Parcelable framework looks up when it rebuilds AddressV2
     * values, including those nested inside GetAddresses.
     */
    companion object CREATOR : Parcelable.Creator<AddressV2> {
        override fun createFromParcel(parcel: Parcel): AddressV2 {
            return AddressV2(parcel)
        }

        override fun newArray(size: Int): Array<AddressV2?> {
            return arrayOfNulls(size)
        }
    }

}
