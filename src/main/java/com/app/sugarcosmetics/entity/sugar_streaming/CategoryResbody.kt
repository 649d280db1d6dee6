/*
 * Makes the category list Parcelable by writing its size and then each Categories entry inline.
 */
package com.app.sugarcosmetics.entity.sugar_streaming

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class CategoryResbody(
    val categories: ArrayList<Categories>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        arrayListOf<Categories>().apply {
            // The count prefix says how many entries to read back, and a written 0 rebuilds an
            // empty list.
            val size = parcel.readInt()
            repeat(size) { add(Categories.createFromParcel(parcel)) }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(categories.size)
        // Entries are written without class info, so only Categories.createFromParcel can read
        // them back, in the same order.
        categories.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoryResbody> {
        override fun createFromParcel(parcel: Parcel): CategoryResbody {
            return CategoryResbody(parcel)
        }

        override fun newArray(size: Int): Array<CategoryResbody?> {
            return arrayOfNulls(size)
        }
    }
}
