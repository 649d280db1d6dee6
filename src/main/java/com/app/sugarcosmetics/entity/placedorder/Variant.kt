/*
 * Describes an order-line variant and serialises it through an Android Parcel. Strings are written
 * directly, while the nullable Long and Int each get a 0/1 presence flag before the value, and
 * createFromParcel mirrors that order exactly.
 */
package com.app.sugarcosmetics.entity.placedorder

import android.os.Parcel
import android.os.Parcelable

data class Variant(
    val price: String? = null,
    val product_id: Long? = null,
    val quantity: Int? = null,
    val title: String? = null,
    val compare_at_price: String? = null
) : Parcelable {
    class Creator : Parcelable.Creator<Variant> {
        override fun createFromParcel(parcel: Parcel): Variant {
            return Variant(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Variant?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Variant> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(price)
        parcel.writeInt(if (product_id == null) 0 else 1)
        product_id?.let { parcel.writeLong(it) }
        parcel.writeInt(if (quantity == null) 0 else 1)
        quantity?.let { parcel.writeInt(it) }
        parcel.writeString(title)
        parcel.writeString(compare_at_price)
    }
}
