/*
 * Wraps an optional ProductAddToCartResponse body in a SugarResponse and makes it Parcelable.
 * writeToParcel writes a 0/1 presence flag before the body. Creator reads that flag to decide
 * whether to rebuild the body through ProductAddToCartResponse.CREATOR.
 */
package com.app.sugarcosmetics.entity

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.sugar_customs.SugarResponse

data class BulkProductAddToCartResponse(
    val resbody: ProductAddToCartResponse? = null
) : SugarResponse(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val resbody = this.resbody
        // A leading int marks whether the optional body follows
        if (resbody == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            resbody.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BulkProductAddToCartResponse> {
        override fun createFromParcel(parcel: Parcel): BulkProductAddToCartResponse {
            return BulkProductAddToCartResponse(
                if (parcel.readInt() == 0) null else ProductAddToCartResponse.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<BulkProductAddToCartResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BulkProductAddToCartResponse> = Creator()
    }
}
