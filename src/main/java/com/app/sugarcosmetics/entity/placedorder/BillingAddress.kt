/*
 * Holds an optional billing address and converts it to and from an Android Parcel. Strings are
 * written directly. Each nullable Boolean or Long gets an int presence flag first, and a Boolean
 * is then stored as a 1 or 0 int. createFromParcel reads the fields in the exact order
 * writeToParcel writes them, so both methods must change together.
 */
package com.app.sugarcosmetics.entity.placedorder

import android.os.Parcel
import android.os.Parcelable

data class BillingAddress(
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

    // Nullable Boolean/Long members are preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings need no separate flag because Parcel.writeString accepts null and readString
        // returns it.
        parcel.writeString(address1)
        parcel.writeString(address2)
        parcel.writeString(city)
        parcel.writeString(country)
        parcel.writeString(country_code)
        parcel.writeString(country_name)
        val isDefault = default
        if (isDefault == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, default = true writes 1 then 1, default = false writes 1 then 0, and
            // null writes a single 0.
            parcel.writeInt(if (isDefault) 1 else 0)
        }
        parcel.writeString(first_name)
        val addressId = id
        if (addressId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, id = 42 writes the int 1 and then the long 42. A null id writes only
            // the int 0, so no long follows.
            parcel.writeLong(addressId)
        }
        parcel.writeString(name)
        parcel.writeString(phone)
        parcel.writeString(province)
        parcel.writeString(province_code)
        val isSelected = selected
        if (isSelected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSelected) 1 else 0)
        }
        parcel.writeString(zip)
        val customerId = customer_id
        if (customerId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(customerId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BillingAddress> {
        override fun createFromParcel(parcel: Parcel): BillingAddress {
            // The arguments are positional and mirror the write sequence field by field. Inserting
            // or reordering a field on one side only would shift every later read.
            return BillingAddress(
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

        override fun newArray(size: Int): Array<BillingAddress?> {
            return arrayOfNulls(size)
        }
    }
}
