/*
 * Flattens an address record into a Parcel and rebuilds it through the Parcel constructor, which
 * CREATOR calls. Strings are written as they are, while each nullable Long and the Boolean first
 * get an int presence flag, because Parcel has no nullable primitive slots. Every read in the
 * constructor must match writeToParcel field for field and in the same order. Adding or moving a
 * property without changing both shifts every later value.
 */
package com.app.sugarcosmetics.entity.orders

import android.os.Parcel
import android.os.Parcelable

data class Default_address(
    var id: Long? = null,
    var customer_id: Long? = null,
    var first_name: String? = null,
    var last_name: String? = null,
    var company: String? = null,
    var address1: String? = null,
    var address2: String? = null,
    var city: String? = null,
    var province: String? = null,
    var country: String? = null,
    var zip: Long? = null,
    var phone: String? = null,
    var name: String? = null,
    var province_code: String? = null,
    var country_code: String? = null,
    var country_name: String? = null,
    var default: Boolean? = null
):Parcelable{
    /**
     * Each flag read as 0 yields null and skips the value. For default, a flag of 1 followed by an
     * int of 0 gives false.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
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
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id!!)
        }
        if (customer_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(customer_id!!)
        }
        parcel.writeString(first_name)
        parcel.writeString(last_name)
        parcel.writeString(company)
        parcel.writeString(address1)
        parcel.writeString(address2)
        parcel.writeString(city)
        parcel.writeString(province)
        parcel.writeString(country)
        // Example: zip 560001 writes 1 and then the long. A null zip writes only 0, which the
        // constructor's eleventh argument reads back as null.
        if (zip == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(zip!!)
        }
        parcel.writeString(phone)
        parcel.writeString(name)
        parcel.writeString(province_code)
        parcel.writeString(country_code)
        parcel.writeString(country_name)
        if (default == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as 1 for true and 0 for false after the presence flag, so true
            // takes two ints: 1, 1.
            parcel.writeInt(if (default!!) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Default_address> {
        override fun createFromParcel(parcel: Parcel): Default_address {
            return Default_address(parcel)
        }

        override fun newArray(size: Int): Array<Default_address?> {
            return arrayOfNulls(size)
        }
    }
}
