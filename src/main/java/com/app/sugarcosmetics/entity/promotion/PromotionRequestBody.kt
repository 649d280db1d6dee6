/*
 * Carries a promotion request with the cart total, cart lines, customer id and gift card price,
 * built on the shared SugarRequest base and parcelable field by field.
 */
package com.app.sugarcosmetics.entity.promotion

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.sugar_customs.SugarRequest

data class PromotionRequestBody(

    val cartTotal: String?,
    val productData: ArrayList<ProductData>?,
    var customerId: Long? = null,
    var giftCardPrice:Int?
) : SugarRequest(), Parcelable {

    init {
        // The customer id is taken from the base request and cleared there
        this.customerId = customer_id?.toLong()
        this.customer_id = null
    }

    /**
     * The read order must match writeToParcel: the cartTotal string, then a flag and a count
     * followed by each ProductData, then the flagged customerId and giftCardPrice.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            if(parcel.readInt() == 0) null else arrayListOf<ProductData>().apply {
                // A count of 2 reads two ProductData records back to back, and each one consumes
                // its own null flags.
                val size = parcel.readInt()
                for(i in 0 until size){
                    this.add(ProductData.createFromParcel(parcel))
                }
            },
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if(parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cartTotal)
        // A null list writes only the 0 flag, while an empty list writes 1 and a count of 0, so
        // the reader restores an empty list rather than null.
        productData?.run{
            parcel.writeInt(1)
            parcel.writeInt(productData.size)
            this.forEach {
                it.writeToParcel(parcel, flags)
            }
        }?: parcel.writeInt(0)

        customerId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run {
            parcel.writeInt(0)
        }

        giftCardPrice?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }

    }

    companion object CREATOR : Parcelable.Creator<PromotionRequestBody> {
        override fun createFromParcel(parcel: Parcel): PromotionRequestBody {
            return PromotionRequestBody(parcel)
        }

        override fun newArray(size: Int): Array<PromotionRequestBody?> {
            return arrayOfNulls(size)
        }
    }
}
