/*
 * Pairs an optional product with offer text and parcels both. A 0/1 flag comes before the product,
 * Product's own writeToParcel and CREATOR handle the nested data, and the text follows.
 */
package com.app.sugarcosmetics.entity.addtocart

import android.os.Parcel
import android.os.Parcelable

import com.app.sugarcosmetics.entity.product.Product

data class UpSell(val product_json: Product? = null,
                  val offer_text: String? = null):Parcelable {

    /**
     * The flag has to be read first so the parcel position matches what writeToParcel wrote.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() !=0) Product.CREATOR.createFromParcel(parcel) else null,
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(product_json ==null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            product_json.writeToParcel(parcel,flags)
        }
        parcel.writeString(offer_text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UpSell> {
        override fun createFromParcel(parcel: Parcel): UpSell {
            return UpSell(parcel)
        }

        override fun newArray(size: Int): Array<UpSell?> {
            return arrayOfNulls(size)
        }
    }


}
