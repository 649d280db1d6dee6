/*
 * Holds a store's identifying and address fields and moves them through an Android Parcel. The
 * strings go straight through writeString, which accepts null, while the Long pincode needs its
 * own int flag. createFromParcel reads the fields back in exactly the order they were written, so
 * adding or moving a field means changing both methods together.
 */
package com.app.sugarcosmetics.entity.orders

import android.os.Parcel
import android.os.Parcelable

data class Store_Details(
    var online_store_id: String? = null,
    var store_code: String? = null,
    var store_name: String? = null,
    var region: String? = null,
    var store_address: String? = null,
    var city: String? = null,
    var state: String? = null,
    var pincode: Long? = null,
    var email: String? = null,
    var createdAt: String? = null,
    var updatedAt: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(online_store_id)
        parcel.writeString(store_code)
        parcel.writeString(store_name)
        parcel.writeString(region)
        parcel.writeString(store_address)
        parcel.writeString(city)
        parcel.writeString(state)
        // Nullable pincode is preceded by a presence flag (0 = null, 1 = present)
        val pincode = this.pincode
        if (pincode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(pincode)
        }
        // Email and the two timestamps come after pincode, so a read that skipped the pincode flag
        // would shift every field after it.
        parcel.writeString(email)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Store_Details> {
        override fun createFromParcel(parcel: Parcel): Store_Details {
            // The constructor arguments are positional: the seven strings come first, then the
            // flagged pincode in the eighth place, then email, createdAt and updatedAt, matching
            // writeToParcel.
            return Store_Details(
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
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Store_Details?> {
            return arrayOfNulls(size)
        }
    }
}
