/*
 * Wraps a list of products as a SugarResponse subtype that can also be sent through a Parcel. The
 * Parcel constructor undoes writeToParcel step by step: a presence flag, then the count, then each
 * product, so the two must change together.
 */
package com.app.sugarcosmetics.entity.product

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.sugar_customs.SugarResponse

data class ProductBundleResponse(
    var resbody: ArrayList<Product>? = null
) : Parcelable, SugarResponse() {
    // A presence flag, then the size and each product as a parcelable
    constructor(source: Parcel) : this(
        if (source.readInt() == 0) {
            null
        } else {
            val size = source.readInt()
            val list = ArrayList<Product>(size)
            for (i in 0 until size) {
                // Each product is read with this class's loader, and the !! throws if a null
                // element was written.
                list.add(source.readParcelable<Product>(ProductBundleResponse::class.java.classLoader)!!)
            }
            list
        }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // For example, two products write 1, then 2, then each product in turn, while a null list
        // writes only 0.
        if (resbody == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(resbody!!.size)
            for (parcelable in resbody!!) {
                dest.writeParcelable(parcelable, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductBundleResponse> =
            object : Parcelable.Creator<ProductBundleResponse> {
                override fun createFromParcel(source: Parcel): ProductBundleResponse =
                    ProductBundleResponse(source)

                override fun newArray(size: Int): Array<ProductBundleResponse?> =
                    arrayOfNulls(size)
            }
    }
}
