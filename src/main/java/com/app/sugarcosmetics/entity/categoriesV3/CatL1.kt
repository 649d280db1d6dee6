/*
 * Describes a top-level category with a url, text, an image and a nullable list of CatL2 children,
 * and flattens that tree into a Parcel. The nullable list is written as a presence int, then its
 * size, then for every element a presence int followed by that element's own fields, which CatL2
 * writes in turn. createFromParcel must read the same values in the same order, because Parcel
 * values carry no names and any mismatch shifts everything after it.
 */
package com.app.sugarcosmetics.entity.categoriesV3

import android.os.Parcel
import android.os.Parcelable

import com.microsoft.clarity.ln.c

import java.util.ArrayList

data class CatL1(
    val url :String?,
    val text :String?,
    @c("new_image")
    val image :String?,
    val level2Categories : ArrayList<CatL2?>?
):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(text)
        parcel.writeString(image)
        // A null list writes just 0 and no size, while a list [a, null] writes 1, 2, 1, a's
        // fields, then 0.
        if (level2Categories == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(level2Categories.size)
            for (catL2 in level2Categories){
                if (catL2 == null){
                    parcel.writeInt(0)
                }else{
                    parcel.writeInt(1)
                    catL2.writeToParcel(parcel,flags)
                }
            }
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CatL1> {
        override fun createFromParcel(parcel: Parcel): CatL1 {
            val url = parcel.readString()
            val text = parcel.readString()
            val image = parcel.readString()
            val readlevel2CategoriesCode = parcel.readInt()
            var level2Categories : ArrayList<CatL2?>? = null
            if (readlevel2CategoriesCode != 0){
                val level2CategoriesSize = parcel.readInt()
                // The size read here presizes the list, and a size of 0 gives an empty list rather
                // than null.
                level2Categories = ArrayList(level2CategoriesSize)
                for (i in 0 until level2CategoriesSize){
                    val readCatL2Code = parcel.readInt()
                    if (readCatL2Code == 0){
                        level2Categories.add(null)
                    }else{
                        level2Categories.add(CatL2.createFromParcel(parcel))
                    }
                }
            }
            return CatL1(url,text,image,level2Categories)
        }
        override fun newArray(size: Int): Array<CatL1?> {
            return arrayOfNulls(size)
        }
    }
}
