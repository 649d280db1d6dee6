/*
 * Holds an address with an optional customer id, every field nullable and defaulting to null, and
 * flattens it into a Parcel for passing between Android components. Strings are written directly,
 * since Parcel strings carry null themselves, while Booleans and Longs use a flag-then-value pair.
 * The Parcel constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.app.sugarcosmetics.entity.placedorder

import android.os.Parcel
import android.os.Parcelable

data class ThankyouAddress(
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
    val customer_id: Long? = null

) : Parcelable {
    // Nullable non-string values are stored as a presence flag (0/1) followed by the value
    constructor(parcel: Parcel) : this(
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

    /**
     * Field order here mirrors the constructor's parameter order, so a new field needs the same
     * position in both places or every later read shifts. For example, default = false writes 1
     * then 0, and the reader turns that back into false because readInt() != 0 is false.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address1)
        parcel.writeString(address2)
        parcel.writeString(city)
        parcel.writeString(country)
        parcel.writeString(country_code)
        parcel.writeString(country_name)
        if (default == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean goes out as an int, 1 for true and 0 for false, because the reader treats
            // any nonzero int as true.
            parcel.writeInt(if (default) 1 else 0)
        }
        parcel.writeString(first_name)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(name)
        parcel.writeString(phone)
        parcel.writeString(province)
        parcel.writeString(province_code)
        if (selected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (selected) 1 else 0)
        }
        parcel.writeString(zip)
        if (customer_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(customer_id)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ThankyouAddress> {
        override fun createFromParcel(parcel: Parcel): ThankyouAddress {
            return ThankyouAddress(parcel)
        }

        override fun newArray(size: Int): Array<ThankyouAddress?> {
            return arrayOfNulls(size)
        }
    }
}
