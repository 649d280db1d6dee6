/*
 * Describes one promotion offer (its code, texts, discount, gift products, disabled state and
 * link) and parcels every field in declaration order so the secondary constructor can read them
 * back.
 */
package com.app.sugarcosmetics.entity.promotion

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.entity.home.Product

data class Resbody(
        val code:String?=null,
        val title:String?=null,
        val promotionType:String?=null,
        val discountType:String?=null,
        val discountValue:Int?=null,
        val tnc:String?=null,
        val description:String?=null,
        var gwpProducts:ArrayList<Product>?=null,
        var offerDisabled:Boolean? = null,
        var message:String? = null,
        var offers_alink_url:String? = null
): Parcelable {
    /**
     * Strings are written directly because Parcel records null strings itself, while the Int, the
     * Product list and the Boolean each carry a leading 0/1 presence flag instead.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.run {
                // Gift products are read with Product's own creator and no class name header,
                // unlike the list in PromotionResponse, so the writer and reader must both keep
                // this direct form.
                if(readInt() == 0) null else{
                    ArrayList<Product>().apply {
                        val size = readInt()
                        for(i in 0 until size) {
                            this.add(Product.createFromParcel(parcel))
                        }
                    }
                }
            },
            if(parcel.readInt() == 0) null else parcel.readInt()!=0,
            parcel.readString(),
            parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(title)
        parcel.writeString(promotionType)
        parcel.writeString(discountType)
        discountValue?.let {
            parcel.writeInt(1)
            parcel.writeInt(discountValue)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(tnc)
        parcel.writeString(description)

        gwpProducts?.let{
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { product ->
                product.writeToParcel(parcel, flags)
            }
        } ?: run {
            parcel.writeInt(0)
        }

        // A present value writes two ints, a flag and then 1 or 0, so false becomes 1, 0 and reads
        // back as false. Null writes a single 0, and the reader then does not read a second int.
        offerDisabled.let{
            it?.let {
                parcel.writeInt(1)
                parcel.writeInt(if(it) 1 else 0)
            } ?: run {
                parcel.writeInt(0)
            }
        }

        parcel.writeString(message)
        parcel.writeString(offers_alink_url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Resbody> {
        override fun createFromParcel(parcel: Parcel): Resbody {
            return Resbody(parcel)
        }

        override fun newArray(size: Int): Array<Resbody?> {
            return arrayOfNulls(size)
        }
    }
}
