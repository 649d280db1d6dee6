/*
 * Holds a titled list of products, but parceling keeps neither. writeToParcel writes one int, and
 * CREATOR reads that int back and returns a new empty Promote, so products and title are null
 * after a round trip.
 */
package com.app.sugarcosmetics.entity.home

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

class Promote() : Parcelable {
    var products: ArrayList<Product>? = null
    var title: String? = null

    override fun toString(): String {
        return "Promote(products=$products, title='$title')"
    }

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker value is parceled; products and title are not kept
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Promote> {
            override fun createFromParcel(parcel: Parcel): Promote {
                // Consumes the single int so the parcel stays aligned for whatever follows it.
                parcel.readInt()
                return Promote()
            }

            override fun newArray(size: Int): Array<Promote?> {
                return arrayOfNulls(size)
            }
        }
    }
}
