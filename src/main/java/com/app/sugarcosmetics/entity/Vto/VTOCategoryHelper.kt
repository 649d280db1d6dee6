/*
 * Carries one virtual try-on selection (text, url, product and variant ids, plus three positions)
 * through an Android Parcel, for example in Intent extras or Bundles. writeToParcel and
 * CREATOR.createFromParcel must match field for field: four strings, then three ints, in the same
 * order.
 */
package com.app.sugarcosmetics.entity.Vto

import android.os.Parcel
import android.os.Parcelable

data class VTOCategoryHelper(

    val text: String? = null,
    val url : String? = null,
    val productId : String? = null,
    val variantId : String? = null,
    val productPosition : Int,
    val variantPosition : Int,
    val categoryPosition : Int,
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VTOCategoryHelper> = object : Parcelable.Creator<VTOCategoryHelper> {
            // Reads in exactly the order writeToParcel writes. Reordering either side shifts every
            // later value, so a string would be read where an int was written.
            override fun createFromParcel(`in`: Parcel): VTOCategoryHelper? {
                return VTOCategoryHelper(
                    text = `in`.readString(),
                    url = `in`.readString(),
                    productId = `in`.readString(),
                    variantId = `in`.readString(),
                    productPosition = `in`.readInt(),
                    variantPosition = `in`.readInt(),
                    categoryPosition = `in`.readInt(),
                )
            }

            override fun newArray(size: Int): Array<VTOCategoryHelper?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(url)
        dest.writeString(productId)
        dest.writeString(variantId)
        // The three positions are non-null ints, so they are written directly without the presence
        // marker a nullable object would need.
        dest.writeInt(productPosition)
        dest.writeInt(variantPosition)
        dest.writeInt(categoryPosition)
    }
}
