/*
 * Holds a cart request body with product and variant IDs, quantity, and optional gift-card and kit
 * options. The Gson names give the JSON keys, and is_gwp defaults to 1. For Android Parcels,
 * writeToParcel writes the fields in declaration order and the private Parcel constructor reads
 * them back in that same order.
 */
package com.app.sugarcosmetics.entity.addtocart

import android.os.Parcel
import android.os.Parcelable

import com.app.sugarcosmetics.sugar_customs.SugarRequest
import com.google.gson.annotations.SerializedName

data class RemoveGWPProduct(

    @SerializedName("product_id")
    var product_id: Long?,

    @SerializedName("variant_id")
    var variant_id: Long?,

    @SerializedName("quantity")
    var quantity: Int?,

    @SerializedName("product_options_giftcard")
    var product_options_giftcard: ProductOptionsGiftCard?,

    @SerializedName("product_options_kit")
    var product_options_kit: ArrayList<ProductOptionsKit>?,

    @SerializedName("is_gwp")
    var is_gwp: Int = 1
): SugarRequest() {
    /**
     * Reads must match writeToParcel field by field, because each nullable value goes through the
     * same presence helper pair. is_gwp is read plainly because it cannot be null.
     */
    private constructor(parcel: Parcel) : this(
        createIfAvailable(parcel) { parcel.readLong() },
        createIfAvailable(parcel) { parcel.readLong() },
        createIfAvailable(parcel) { parcel.readInt() },
        createIfAvailable(parcel) { ProductOptionsGiftCard.CREATOR.createFromParcel(parcel) },
        createIfAvailableArrayList(parcel) { ProductOptionsKit.CREATOR.createFromParcel(parcel) },
        parcel.readInt()
    )

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        writeToParcel(product_id, parcel, flags) { product_id?.let { parcel.writeLong(it) } }
        writeToParcel(variant_id, parcel, flags) { variant_id?.let { parcel.writeLong(it) } }
        writeToParcel(quantity, parcel, flags) { quantity?.let { parcel.writeInt(it) } }
        writeToParcel(product_options_giftcard, parcel, flags) { product_options_giftcard?.writeToParcel(parcel, flags) }
        writeToParcel(product_options_kit, parcel, flags) {
            // Writes the count before the elements so the reading side can tell how many kit
            // entries follow.
            parcel.writeInt(product_options_kit!!.size)
            product_options_kit!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(is_gwp)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RemoveGWPProduct> {
            override fun createFromParcel(parcel: Parcel): RemoveGWPProduct {
                return RemoveGWPProduct(parcel)
            }

            override fun newArray(size: Int): Array<RemoveGWPProduct?> {
                return arrayOfNulls(size)
            }
        }
    }
}
