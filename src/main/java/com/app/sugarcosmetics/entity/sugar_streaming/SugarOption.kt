/*
 * Holds a title, an optional swatch number and an optional list of home Variants (imported as
 * ProductX), and copies them through a Parcel. Both sides use the order list, then swatch, then
 * title.
 */
package com.app.sugarcosmetics.entity.sugar_streaming

import android.os.Parcel
import com.app.sugarcosmetics.entity.home.Variants as ProductX
import android.os.Parcelable

data class SugarOption(
    val products: List<ProductX>? = null,
    val swatch: Int? = null,
    val title: String? = null
): Parcelable {
    // Nullable values are preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) {
            // The declared type is List, but reading always rebuilds an ArrayList. Two products
            // are read as flag 1, size 2, then each one through ProductX.CREATOR.
            val size = parcel.readInt()
            ArrayList<ProductX>(size).apply {
                repeat(size) { add(ProductX.CREATOR.createFromParcel(parcel)) }
            }
        } else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (products == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(products.size)
            for (product in products) {
                product.writeToParcel(parcel, flags)
            }
        }
        // A null swatch writes only 0, while a swatch of 5 writes 1 and then 5. This matches the
        // flagged read in the constructor's second argument.
        if (swatch == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(swatch)
        }
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SugarOption> {
        override fun createFromParcel(parcel: Parcel): SugarOption {
            return SugarOption(parcel)
        }

        override fun newArray(size: Int): Array<SugarOption?> {
            return arrayOfNulls(size)
        }
    }
}
