/*
 * Request carrying a list of out-of-stock products, made Parcelable by writing the list length and
 * then each product's flag-value fields inline.
 */
package com.app.sugarcosmetics.entity.removeOOS

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.sugar_customs.SugarRequest

data class RemoveOOS(
        var productsArray: ArrayList<OutOfStockProduct>) : SugarRequest(), Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        val itemsArray = productsArray

        // The size prefix tells createFromParcel how many products to read; items carry no type
        // marker, so they are read back through OutOfStockProduct.CREATOR directly.
        out.writeInt(itemsArray.size)
        for (i in 0 until itemsArray.size) {
            itemsArray[i].writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RemoveOOS> {

            override fun createFromParcel(source: Parcel): RemoveOOS {
                val itemArraySize = source.readInt()
                // Preallocates room for the read count; an empty list round-trips as a single 0.
                val arrayOfList: ArrayList<OutOfStockProduct> = ArrayList(itemArraySize)
                for (i in 0 until itemArraySize)
                    arrayOfList.add(OutOfStockProduct.CREATOR.createFromParcel(source))
                return RemoveOOS(arrayOfList)
            }

            override fun newArray(size: Int): Array<RemoveOOS?> {
                return arrayOfNulls(size)
            }
        }
    }
}
