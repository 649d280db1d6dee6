/*
 * Carries one shipping address and lets Android pass it between components as a Parcel; every
 * field is nullable and defaults to null. writeToParcel writes the fields in constructor order,
 * and CREATOR.createFromParcel reads them back in that same order, so any field that is added or
 * reordered must change in both. Nullable Boolean and Long fields are preceded by an int presence
 * flag, while strings rely on the Parcel's own null handling.
 */
package com.app.sugarcosmetics.entity.placedorder

import android.os.Parcel
import android.os.Parcelable

data class ShippingAddress(
    val address1: String? = null,
    val address2: String? = null,
    val city: String? = null,
    val country: String? = null,
    val country_code: String? = null,
    val country_name: String? = null,
    val default: Boolean? = null,
    val first_name: String? = null,
    val id: Long? = null,
    val name: String? = null,
    val phone: String? = null,
    val province: String? = null,
    val province_code: String? = null,
    val selected: Boolean? = null,
    val zip: String? = null,
    val customer_id:Long?=null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address1)
        parcel.writeString(address2)
        parcel.writeString(city)
        parcel.writeString(country)
        parcel.writeString(country_code)
        parcel.writeString(country_name)
        // A null Boolean writes only a 0 flag; otherwise a 1 flag is followed by 1 or 0, so
        // default = false writes 1 then 0 and reads back as false.
        if (default == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (default) 1 else 0)
        }
        parcel.writeString(first_name)
        // Longs use the same flag scheme: a null id writes a single 0 int and no long.
        if (id == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(name)
        parcel.writeString(phone)
        parcel.writeString(province)
        parcel.writeString(province_code)
        if (selected == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (selected) 1 else 0)
        }
        parcel.writeString(zip)
        if (customer_id == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(customer_id)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShippingAddress> {
        override fun createFromParcel(parcel: Parcel): ShippingAddress {
            // The arguments are positional and must mirror writeToParcel. For each flagged field
            // the reader consumes the flag int first and reads the value only when the flag is
            // non-zero.
            return ShippingAddress(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<ShippingAddress?> {
            return arrayOfNulls(size)
        }
    }
}
