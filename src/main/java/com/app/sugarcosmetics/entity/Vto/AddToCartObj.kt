/*
 * Describes one product line to add to a cart and writes it to an Android Parcel, so it can be
 * passed around on its own or nested in bulk requests. writeToParcel and the Parcel constructor
 * must use the same field order: two strings, then three nullable numbers each preceded by a
 * presence flag, then is_gwp.
 */
package com.app.sugarcosmetics.entity.Vto

import android.os.Parcel
import android.os.Parcelable

class AddToCartObj (
    var product_id: String? = null,
    var variant_id: String? = null,
    var quantity: Int? = 1,
    var sugar_product_type: Int? = null,
    var collection_id: Long? = null,
    var is_gwp: Int = 0 //0 -> false, 1 -> true
    ):
    Parcelable {

        /**
         * Each lambda reads a presence flag first. A flag of 0 yields null and reads no value, so
         * quantity can come back null even though its default is 1.
         */
        constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), {
            val n = parcel.readInt()
            if (n == 0) null else parcel.readInt()
        }(), {
            val n = parcel.readInt()
            if (n == 0) null else parcel.readInt()
        }(), {
            val n = parcel.readInt()
            if (n == 0) null else parcel.readLong()
        }(), parcel.readInt())

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(product_id)
            parcel.writeString(variant_id)
            // A null value writes only the flag 0. Otherwise it writes 1 and then the value, which
            // is the layout the constructor's lambdas expect.
            quantity.let {
                if (it == null) return@let parcel.writeInt(0)
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
            sugar_product_type.let {
                if (it == null) return@let parcel.writeInt(0)
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
            collection_id.let {
                if (it == null) return@let parcel.writeInt(0)
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
            // is_gwp is non-null, so it is written without a flag and read last as a plain int.
            parcel.writeInt(is_gwp)
        }

        companion object CREATOR : Parcelable.Creator<AddToCartObj> {
            override fun createFromParcel(parcel: Parcel): AddToCartObj {
                return AddToCartObj(parcel)
            }

            override fun newArray(size: Int): Array<AddToCartObj?> {
                return arrayOfNulls(size)
            }
        }

    }
