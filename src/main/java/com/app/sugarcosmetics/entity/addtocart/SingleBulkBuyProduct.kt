/*
 * Describes one product line using Gson key names: IDs, quantity, product type, an optional
 * collection and is_gwp, which defaults to 0. It is carried through Android Parcels. Every
 * construction runs init, including rebuilding from a Parcel, so the quantity default and the type
 * override also apply to unparcelled copies.
 */
package com.app.sugarcosmetics.entity.addtocart

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.microsoft.clarity.j5.d

data class SingleBulkBuyProduct(
    @SerializedName("product_id")
    var product_id: Long?,

    @SerializedName("variant_id")
    var variant_id: Long?,

    @SerializedName("quantity")
    var quantity: Int?,

    @SerializedName("sugar_product_type")
    var sugar_product_type: Int?,

    @SerializedName("collection_id")
    var collection_id: Long? = null,

    @SerializedName("is_gwp")
    var is_gwp: Int = 0
): Parcelable {

    init {
        // A missing quantity becomes 1. For example, SingleBulkBuyProduct(5, 7, null, null) ends
        // up with quantity 1.
        if (quantity == null) {
            quantity = 1
        }
        // Whatever type was passed in, including one read from a Parcel, is replaced by the value
        // from d.a.e().
        sugar_product_type = d.a.e()
    }

    /**
     * Field order here must match writeToParcel exactly, because a Parcel is read sequentially.
     */
    constructor(parcel: Parcel) : this(
        createIfAvailable(parcel) { parcel.readLong() },
        createIfAvailable(parcel) { parcel.readLong() },
        createIfAvailable(parcel) { parcel.readInt() },
        createIfAvailable(parcel) { parcel.readInt() },
        createIfAvailable(parcel) { parcel.readLong() },
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        writeToParcel(product_id, parcel, flags) { product_id?.let { parcel.writeLong(it) } }
        writeToParcel(variant_id, parcel, flags) { variant_id?.let { parcel.writeLong(it) } }
        writeToParcel(quantity, parcel, flags) { quantity?.let { parcel.writeInt(it) } }
        writeToParcel(sugar_product_type, parcel, flags) { sugar_product_type?.let { parcel.writeInt(it) } }
        writeToParcel(collection_id, parcel, flags) { collection_id?.let { parcel.writeLong(it) } }
        parcel.writeInt(is_gwp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SingleBulkBuyProduct> {
        override fun createFromParcel(parcel: Parcel): SingleBulkBuyProduct {
            return SingleBulkBuyProduct(parcel)
        }

        override fun newArray(size: Int): Array<SingleBulkBuyProduct?> {
            return arrayOfNulls(size)
        }
    }

}
