/*
 * Represents one category with its id, text, url and Product list, and writes it to a Parcel.
 * Fields go out in a fixed order: id (flagged), text, url, then the flagged product list. The
 * Parcel constructor reads them back in that same order.
 */
package com.app.sugarcosmetics.entity.Vto

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.entity.product.Product

data class VTOCategory (
    val id: Int? = null,
    val text: String? = null,
    val url: String? = null,
    val products: ArrayList<Product>? = null
) : Parcelable {
    /**
     * The id lambda reads a flag and reads an int only when the flag is not 0, so an absent id
     * takes up one int in the parcel.
     */
    constructor(parcel: Parcel) : this(
        {
            val n = parcel.readInt()
            if (n == 0) null else parcel.readInt()
        }(),
        parcel.readString(),
        parcel.readString(),
        {
            if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<Product>(size)
                // Each product is read with readParcelable using this class's loader. The !! makes
                // a null entry throw a NullPointerException while reading.
                repeat(size) { list.add(parcel.readParcelable<Product>(VTOCategory::class.java.classLoader)!!) }
                list
            }
        }()
        )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        id.let {
            if (it == null) return@let parcel.writeInt(0)
            parcel.writeInt(1)
            parcel.writeInt(it)
        }
        parcel.writeString(text)
        parcel.writeString(url)
        products.let {
            if (it == null) return@let parcel.writeInt(0)
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (product in it) {
                // writeParcelable stores each product's class name before its data, which is what
                // lets readParcelable rebuild it. This differs from the inline writes used for
                // cart items.
                parcel.writeParcelable(product, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VTOCategory> {
        override fun createFromParcel(parcel: Parcel): VTOCategory {
            return VTOCategory(parcel)
        }

        override fun newArray(size: Int): Array<VTOCategory?> {
            return arrayOfNulls(size)
        }
    }

}
